/*
 * Tests PageCache for the "api/public/count" path. TableManager.init runs before each test,
 * followed by a new cache that holds a minimal CountModel. CountBean values are stored and read
 * under parameter maps built by params(). The cache table is also queried directly to check the
 * stored key and how many rows it has.
 */
package com.selvabex.lib_common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.database.TableManager;
import com.selvabex.lib_common.item.data.entity.bean.CountBean;
import com.selvabex.lib_common.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The response cache of a page's request (BaseViewModel.withApiPath): the first page of a request
 * is kept in the local database under its path and sorted parameters and read back as the view
 * model's data type; later pages are not kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PageCacheTest {

    /**
     * Exists only to fix the view model's data type to CountBean. Its loader and request are
     * stubbed because these tests make no request.
     */
    static class CountModel extends BaseViewModel<CountBean, ViewDataBinding> {
        @Override
        protected PageLoadManager newLoader() {
            return null;
        }

        @Override
        protected void requestData() {
        }
    }

    private PageCache<CountBean> cache;

    @Before
    public void openTables() {
        // The tables must be open before the cache is built and used.
        TableManager.init(RuntimeEnvironment.getApplication());
        cache = new PageCache<>("api/public/count", new CountModel());
    }

    private static CountBean bean(String name, int count) {
        CountBean bean = new CountBean();
        bean.setName(name);
        bean.setCount(count);
        return bean;
    }

    /**
     * HashMap keeps no key order, yet the stored key still lists page before type. For example,
     * params(1, "a") gives api/public/count?page=1&type="a": keys are sorted and the string value
     * is quoted while the number is not.
     */
    private static Map<String, Object> params(int page, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        return params;
    }

    @Test
    public void firstPageIsKeptAndReplacedWhenItChanges() {
        cache.put(bean("news", 3), params(1, "a"));
        assertEquals(3, (int) cache.get(params(1, "a")).getCount());
        assertNull(cache.get(params(1, "b")));

        cache.put(bean("news", 5), params(1, "a"));

        assertEquals(5, (int) cache.get(params(1, "a")).getCount());
        // Two puts under the same key leave one row, so the second replaced the first rather than
        // adding a row.
        assertEquals(1, TableManager.queryCacheTable("shopName=?", "api/public/count?page=1&type=\"a\"").size());
    }

    @Test
    public void laterPagesAreNotKept() {
        cache.put(bean("news", 3), params(2, "a"));

        assertNull(cache.get(params(2, "a")));
        // Page 2 leaves no row under its key, not merely a row that get ignores.
        assertEquals(0, TableManager.queryCacheTable("shopName=?", "api/public/count?page=2&type=\"a\"").size());
    }
}
