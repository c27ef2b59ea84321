// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl the data-binding build step generates.
package androidx.databinding;

/**
 * Root of the mapper chain: the app module's mapper, whose dependencies bring in the rest, and the community
 * module's, which no mapper of the chain lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalrolio.unicorn.DataBinderMapperImpl());
        addMapper(new com.minetix.platform.community.DataBinderMapperImpl());
    }
}
