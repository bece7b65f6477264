/*
 * Caches first-page network responses in a local table, keyed by the base URL plus the request
 * parameters sorted by name. buildRequestKey sets requestKey and the paging flags that get, put
 * and isUnchanged check first, and a request whose page parameter is not 1 bypasses the cache. put
 * stores the response as JSON in a ShopCarItem row. get turns that JSON back into the type named
 * by the generic arguments of the BaseViewModel passed at construction.
 */
package com.selvabex.lib_common.net;

import android.text.TextUtils;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;
import app.common.util.ReflectUtil;

import com.selvabex.lib_common.item.data.entity.bean.CountBean;
import com.selvabex.lib_common.item.data.entity.bean.TextBean;
import com.selvabex.lib_common.data.model.restaurant.bean.RestaurantItemBean;
import com.selvabex.lib_common.database.TableManager;
import com.selvabex.lib_common.data.shop.ShopCarItem;
import com.selvabex.lib_common.net.model.ActionResult;
import com.selvabex.lib_common.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class PageCache<T> {
    /**
     * Only its generic type arguments are read, to pick the type that get decodes into.
     */
    private final BaseViewModel typeHolder;

    private String baseUrl;
    private Map<String, Object> params;
    /**
     * Column the cache query filters on with requestKey: put stores the key in shopName.
     */
    private String cacheKeyColumn = "shopName";
    private String requestKey;
    /**
     * Rows from the last cache query; get reads only the first.
     */
    private List cachedEntries;

    /**
     * buildRequestKey sets these when params contain a page key; isFirstPage is true when that
     * page value is 1.
     */
    private boolean hasPageParam;
    private boolean isFirstPage;

    public PageCache(String baseUrl, BaseViewModel typeHolder) {
        this.baseUrl = baseUrl;
        this.typeHolder = typeHolder;
    }

    /**
     * Builds baseUrl, then '?' and key=value pairs in key order joined by '&', and cuts off the
     * trailing '&'. For example, params {page=1, id=5} give id before page, each value written by
     * GsonUtil.toJson, and set isFirstPage. Empty params leave baseUrl alone. A page value that is
     * not an Integer makes the cast throw.
     */
    private String buildRequestKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.baseUrl);
        int length = sb.length();
        Set<Map.Entry<String, Object>> sortedEntries = sortParams(this.params).entrySet();
        if (!sortedEntries.isEmpty()) {
            sb.append("?");
        }
        for (Map.Entry<String, Object> entry : sortedEntries) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(GsonUtil.toJson(entry.getValue()));
            sb.append("&");
            if (entry.getKey().equals("page")) {
                this.hasPageParam = true;
                if ((Integer) entry.getValue() == 1) {
                    this.isFirstPage = true;
                } else {
                    this.isFirstPage = false;
                }
            }
        }
        if (sb.length() - length == 0) {
            return sb.toString();
        } else {
            return sb.substring(0, sb.toString().trim().lastIndexOf("&"));
        }
    }
    /**
     * Converts each element by serializing it to JSON and parsing that into targetClass; an empty
     * source gives an empty list.
     */
    private <K> ArrayList<K> convertList(List sourceList, Class<?> targetClass) {

        ArrayList<K> targetList = new ArrayList();
        for (Object obj : sourceList) {
            String json = GsonUtil.toJson(obj);
            K targetObj = (K) GsonUtil.fromJson(json, targetClass);
            targetList.add(targetObj);
        }
        return targetList;
    }

    /**
     * params must be non-null, since its toString is logged first. Entries are sorted with
     * String.compareTo, so the order is case-sensitive, and a LinkedHashMap keeps that order for
     * the caller.
     */
    private Map<String, Object> sortParams(Map<String, Object> params) {
        LogUtil.logError("排序前的请求参数", params.toString());
        LinkedHashMap<String, Object> sortedMap = new LinkedHashMap<>();
        Set<Map.Entry<String, Object>> entrySet = params.entrySet();
        ArrayList<Map.Entry<String, Object>> listEntry = new ArrayList<>(entrySet);
        //进行排序
        Collections.sort(listEntry, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
        for (Map.Entry<String, Object> entry : listEntry) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }
        LogUtil.logError("排序后的请求参数", sortedMap.toString());
        return sortedMap;
    }

    private boolean loadCacheEntries() {
        // Matches rows whose cacheKeyColumn equals requestKey; a null or empty result counts as a
        // miss.
        cachedEntries = TableManager.queryCacheTable(cacheKeyColumn + "=?", requestKey);
        return cachedEntries != null && !cachedEntries.isEmpty();
    }

    public T get(Map<String, Object> params) {
        this.params = params;
        this.requestKey = buildRequestKey();
        if (hasPageParam && !isFirstPage) {
            return null;
        }

        if (!loadCacheEntries()) {
            return null;
        }

        T data = null;
        if (cachedEntries != null && !cachedEntries.isEmpty()) {
            Object shopCarItem = cachedEntries.get(0);
            String cache = ((ShopCarItem) shopCarItem).getCoverImg();
            // With one type argument, the JSON is decoded straight into that type. With two, an
            // outer ActionResult or List has its elements converted. Any other count leaves data
            // null.
            List<Class<?>> dTypes = ReflectUtil.getGenericTypeArguments(typeHolder);

            if (dTypes != null) {
                try {
                    if (!dTypes.isEmpty()) {
                        if (dTypes.size() == 1)
                            data = (T) GsonUtil.fromJsonPlain(cache, dTypes.get(0));
                        else if (dTypes.size() == 2) {
                            Class<?> clazz = (Class<?>) dTypes.get(0);
                            Class<?> clazz2 = (Class<?>) dTypes.get(1);
                            String simpleName = clazz.getSimpleName();
                            String simpleName2 = clazz2.getSimpleName();
                            if ("ActionResult".equals(simpleName)) {
                                // ActionResult is instantiated only to get its Class, and a
                                // failing constructor is caught below, leaving data null. Elements
                                // become TextBean for NewsItemBean and RestaurantItemBean for
                                // RestaurantItemBean; any other element type leaves an empty list.
                                ActionResult obj = GsonUtil.fromJsonPlain(cache, ((ActionResult) clazz.newInstance()).getClass());
                                ArrayList<Object> finalList = new ArrayList<>();
                                if ("NewsItemBean".equals(simpleName2)) {
                                    ArrayList datas = obj.getList();
                                    finalList = convertList(datas, TextBean.class);
                                } else if ("RestaurantItemBean".equals(simpleName2)) {
                                    ArrayList datas = obj.getList();
                                    finalList = convertList(datas, RestaurantItemBean.class);
                                }
                                obj.setList(finalList);
                                data = (T) obj;
                            } else if ("List".equals(simpleName)) {
                                // The list is decoded without element types. Only NewsLabelBean
                                // lists are converted, to CountBean; other lists are returned as
                                // decoded.
                                List<?> objList = GsonUtil.fromJsonPlain(cache, List.class);
                                List<Class<?>> finalList = (List<Class<?>>) objList;
                                if ("NewsLabelBean".equals(simpleName2)) {
                                    finalList = convertList(objList, CountBean.class);
                                }
                                data = (T) finalList;
                            }
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtil.logError(PageCache.class.getSimpleName(), data + "");
        return data;
    }

    public void put(T data, Map<String, Object> params) {
        this.params = params;
        this.requestKey = buildRequestKey();
        if (hasPageParam && !isFirstPage) {
            return;
        }

        // The key goes into shopName, which the cacheKeyColumn query matches, and the serialized
        // data goes into coverImg.
        ShopCarItem item = new ShopCarItem();
        item.setShopName(requestKey);
        String json = GsonUtil.toJson(data);
        item.setCoverImg(json);
        item.setChecked(new Random().nextBoolean());
        // get rebuilds the same key and reads the current row. If no row decodes, put inserts; if
        // the row's JSON differs, put updates by key; if the JSON is equal, nothing is written.
        T t = get(params);
        if (t == null) {
            TableManager.getCacheDao().insert(item);
        } else if (!TextUtils.equals(GsonUtil.toJson(t), GsonUtil.toJson(data))) {
            TableManager.getCacheDao().update(item, cacheKeyColumn + "=?", requestKey);
        }
    }

    /**
     * Also replaces baseUrl, so later get and put calls use the new URL. Later pages count as
     * unchanged and a cache miss counts as changed. Otherwise the cached and new data are compared
     * by their JSON text.
     */
    public boolean isUnchanged(T data, String baseUrl, Map<String, Object> params){
        this.baseUrl = baseUrl;
        this.params = params;
        this.requestKey = buildRequestKey();
        if (hasPageParam && !isFirstPage) {
            return true;
        }
        T t = get(params);
        if (t == null) {
            return false;
        }
        if (!TextUtils.equals(GsonUtil.toJson(t), GsonUtil.toJson(data))) {
            return false;
        }
        return true;
    }
}
