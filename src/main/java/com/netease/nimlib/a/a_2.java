/*
 * Keeps process-wide in-memory bookkeeping for requests, reached through the singleton returned by
 * a(). Map c holds one entry per request id with its model and request time; map d holds, per key,
 * a sorted set ordered by each element's f() value; two n instances built with 1000 and 100 and
 * the synchronized set e hold string keys for the check-and-mark methods. Every keyed method
 * ignores an empty or null key, returning null, false or 0 where it returns a value. b() clears
 * the two maps but leaves e and the n instances untouched.
 */
package com.netease.nimlib.a;

import android.text.TextUtils;

import com.netease.nimlib.a.c.b;
import com.netease.nimlib.o.n;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class a_2 {

    private final n<String> a_4 = new n<>(1000);
    private final n<String> b = new n<>(100);

    private Set<String> e;
    private final ConcurrentHashMap<String, com.netease.nimlib.a.c.a> c = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, SortedSet<b>> d = new ConcurrentHashMap<>();

    /**
     * The instance lives in the nested holder class a, so it is created when that class is first
     * initialized.
     */
    public static a_2 a() {
        return a.a();
    }

    //初始化数据
    private a_2() {
        e = Collections.synchronizedSet(new HashSet<>());
    }

    public void c() {

    }

    public void b() {
        c.clear();
        d.clear();
    }

    /**
     * 缓存请求
     */
    public void a(com.netease.nimlib.a.b.b bookKeepingModel, long requestTime) {
        if (bookKeepingModel == null || TextUtils.isEmpty(bookKeepingModel.getRequestId())) {
            return;
        }

        // An entry already stored for this request id is updated in place with the new model and
        // time; otherwise a new one is stored, so each id keeps at most one entry.
        com.netease.nimlib.a.c.a aPackage = c.get(bookKeepingModel.getRequestId());

        if (aPackage != null) {
            aPackage.a(bookKeepingModel);
            aPackage.a(requestTime);
        } else {
            aPackage = new com.netease.nimlib.a.c.a(bookKeepingModel, requestTime);
            c.put(bookKeepingModel.getRequestId(), aPackage);
        }
    }

    public void a(String requestId, long requestTime) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }

        com.netease.nimlib.a.c.a entry = c.get(requestId);

        // Only refreshes the time of a known request; an unknown id creates nothing.
        if (entry != null) {
            entry.a(requestTime);
        }
    }

    /**
     * 移除缓存
     */
    public void a(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        c.remove(requestId);
    }

    /**
     * 从内存获取请求
     */
    public com.netease.nimlib.a.b.b b(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return null;
        }

        com.netease.nimlib.a.b.b bookKeepingModel = null;
        com.netease.nimlib.a.c.a entry = c.get(requestId);
        if (entry != null) {
            bookKeepingModel = entry.a();
        }
        return bookKeepingModel;
    }

    public long c(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return 0;
        }

        // 0 is returned both for an empty id and for an id with no entry.
        long requestTime = 0;
        com.netease.nimlib.a.c.a entry = c.get(requestId);
        if (entry != null) {
            requestTime = entry.b();
        }
        return requestTime;
    }

    /**
     * 添加所有的data到集合并返回集合
     */
    public SortedSet<b> a(String key, List<b> datas) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // Without new items the current set, or null if none exists, is returned and no set is
        // created.
        if (datas == null || datas.isEmpty()) {
            return d.get(key);
        }

        SortedSet<b> dataSet = d.get(key);
        if (dataSet == null) {
            // Elements are ordered by f(), and ones with equal f() count as duplicates: adding
            // items with f() 3, 1, 3 leaves two elements, 1 then 3, with the first 3 kept.
            dataSet = Collections.synchronizedSortedSet(new TreeSet<>((first, second) -> {
                return first.f() - second.f();
            }));
            // putIfAbsent makes concurrent callers that both found no set end up sharing the one
            // that was stored first.
            SortedSet<b> existing = d.putIfAbsent(key, dataSet);
            if (existing != null) {
                dataSet = existing;
            }
        }
        dataSet.addAll(datas);

        return dataSet;
    }

    /**
     * 添加data到集合并返回集合
     */
    public SortedSet<b> a(String key, b data) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        if (data == null) {
            return d.get(key);
        }

        SortedSet<b> dataSet = d.get(key);
        if (dataSet == null) {
            dataSet = Collections.synchronizedSortedSet(new TreeSet<>((first, second) -> {
                return first.f() - second.f();
            }));
            // As in the list variant, the set stored first wins when two callers race to create
            // it.
            SortedSet<b> existing = d.putIfAbsent(key, dataSet);
            if (existing != null) {
                dataSet = existing;
            }
        }
        dataSet.add(data);

        return dataSet;
    }

    /**
     * 移除集合
     */
    public void d(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        d.remove(key);
    }

    /**
     * 根据key获取集合
     */
    public SortedSet<b> e(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return d.get(key);
    }

    public synchronized void f(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        // f and g work on b, built with 100, while h and i work on a_4, built with 1000; all four
        // hold this instance's lock.
        b.a(cacheKey);
    }

    public synchronized boolean g(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return false;
        }
        return b.c(cacheKey);
    }

    public synchronized void h(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        a_4.a(cacheKey);
    }

    public synchronized boolean i(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return false;
        }
        return a_4.c(cacheKey);
    }

    /**
     * 添加唯一缓存
     */
    public synchronized void j(String uniqueKey) {
        if (TextUtils.isEmpty(uniqueKey)) {
            return;
        }
        e.add(uniqueKey);
    }

    /**
     * 判断是否有已缓存
     */
    public synchronized boolean k(String uniqueKey) {
        if (TextUtils.isEmpty(uniqueKey)) {
            return false;
        }
        return e.contains(uniqueKey);
    }

    /**
     * 移除唯一缓存
     */
    public synchronized void l(String uniqueKey) {
        if (TextUtils.isEmpty(uniqueKey)) {
            return;
        }
        e.remove(uniqueKey);
    }

    public static class a {
        private static final a_2 a = new a_2();

        public static a_2 a() {
            return a;
        }
    }
}
