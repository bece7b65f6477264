package app.module.binding;

/**
 * Data-binding mapper of a library module that the app's mappers name as a dependency; that
 * module's data-bound layouts are not part of this source, so it binds none.
 */
public class ModuleDataBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
