package androidx.databinding;

/** The mapper DataBindingUtil creates: the app's mapper and the mappers it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixsabex.sames.DataBinderMapperImpl());
  }
}
