// Stand-in for the Alibaba network SDK's cache entry (not served): the app only names the type, in
// its cache-store interface; the stand-in has no content.
package anetwork.network.cache;

public class RpcCache {
}
