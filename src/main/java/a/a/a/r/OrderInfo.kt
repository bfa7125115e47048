package a.a.a.r

/** An order that can be priced: a new one ([com.valdetia.passenger.data.model.CreateOrderData]), or one that the server holds. */
interface OrderInfo
