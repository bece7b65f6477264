// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates in the app: the root mapper, holding the app's own mapper (which names every module's
// mapper in its collectDependencies). Looked up by name so the runtime builds before the app does;
// lib_common's mapper is the root while the app's is not on the class path.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String[] ROOT_MAPPERS = {
            "com.obdenor.ywtbphoneshield.DataBinderMapperImpl",
            "com.selvabex.lib_common.DataBinderMapperImpl",
    };

    /**
     * If neither class loads, every lookup gives null or 0.
     */
    DataBinderMapperImpl() {
        for (String name : ROOT_MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
                return;
            } catch (ReflectiveOperationException | LinkageError ignored) {
                // not built yet: try the next one
            }
        }
    }
}
