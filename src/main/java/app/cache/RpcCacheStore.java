/*
 * Declares a store of RpcCache entries by string key, where lookup, presence test and insert also
 * take a target or scheme string.
 */
package app.cache;

import anetwork.network.cache.RpcCache;

/**
 * RPC 缓存存储抽象
 */
public interface RpcCacheStore {

    RpcCache get(String key, String target);

    boolean remove(String key);

    boolean contains(String key, String scheme);

    boolean removeAll(String key);

    boolean put(String key, String scheme, RpcCache rpcCache);

}
