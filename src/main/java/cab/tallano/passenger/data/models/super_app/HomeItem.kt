package cab.tallano.passenger.data.models.super_app

/* The base class for home page items. Every super app item should inherit from this class. */
abstract class HomeItem
