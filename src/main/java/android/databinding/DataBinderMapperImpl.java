package android.databinding;

/**
 * The app's mapper that DataBindingUtil uses: this module's mapper and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelrolin.DataBinderMapperImpl());
    }
}
