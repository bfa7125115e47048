package androidx.databinding;

/**
 * The application's data-binding mapper, which {@link DataBindingUtil} loads by this name: it merges
 * the mappers of the modules whose layouts the app inflates through data binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valdetia.passenger.DataBinderMapperImpl());
    addMapper(new com.fenmetor.flight_module.DataBinderMapperImpl());
    addMapper(new com.fenmetor.trl_module.DataBinderMapperImpl());
    addMapper(new com.fenmetor.hotel_module.DataBinderMapperImpl());
  }
}
