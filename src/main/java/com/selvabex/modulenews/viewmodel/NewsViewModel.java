package com.selvabex.modulenews.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.selvabex.lib_common.data.user.dao.UserInfoDao;
import com.selvabex.lib_common.data.user.migration.YFYDataBaseHolder;

/**
 * AndroidViewModel that keeps the user DAO taken from the database holder singleton at
 * construction. The Application constructor lets the default provider factory create it.
 */
public class NewsViewModel extends AndroidViewModel {
    private final UserInfoDao repository;

    public NewsViewModel(Application application) {
        super(application);
        repository = YFYDataBaseHolder.getInstance().getUserDao();
    }
}
