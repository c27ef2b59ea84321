// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl the data-binding build step generates.
package androidx.databinding;

/** Root of the mapper chain: the app module's mapper, whose dependencies bring in the rest. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // by name, so that the chain builds while a module's mapper is still out of the build
        try {
            addMapper((DataBinderMapper) Class.forName("com.dalrolio.unicorn.DataBinderMapperImpl").getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            android.util.Log.w("DataBinderMapperImpl", "app mapper missing: " + e);
        }
    }
}
