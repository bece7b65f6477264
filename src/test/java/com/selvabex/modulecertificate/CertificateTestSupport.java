package com.selvabex.modulecertificate;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;

import java.lang.reflect.Method;

import lib.module.router.core.ModuleRouter;

import org.robolectric.RuntimeEnvironment;

/**
 * Test start for the certificate module's screens while the app's own Application and root
 * data-binding mapper are not in the build yet: loads the module route tables and hands the
 * module's layout mapper to the data-binding runtime, as the app's root mapper does once it
 * compiles (then this mapper is already there and adding it again changes nothing).
 */
final class CertificateTestSupport {

    private CertificateTestSupport() {
    }

    static void start() throws Exception {
        ModuleRouter.prepare();
        ModuleRouter.getInstance().init(RuntimeEnvironment.getApplication());
        Method mapper = DataBindingUtil.class.getDeclaredMethod("mapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.invoke(null)).addMapper(new CertificateDataBinderMapper());
    }
}
