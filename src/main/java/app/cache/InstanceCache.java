/*
 * Keeps one CachedInstance per key. Each instance is built from the shared configuration the first
 * time its key is requested, and the same instance is returned afterwards.
 */
package app.cache;

import android.content.Context;

import config.CacheConfiguration;

import instance.CachedInstance;

import java.util.HashMap;

public final class InstanceCache {
    public final CacheConfiguration configuration;
    public final HashMap instances = new HashMap();

    public InstanceCache(Context context, CacheConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Synchronized so that two threads asking for the same new key cannot each build an instance.
     * A null key is accepted by HashMap and gets its own entry.
     */
    public final synchronized CachedInstance getInstance(String str) {
        if (!this.instances.containsKey(str)) {
            this.instances.put(str, new CachedInstance(this.configuration, str));
        }
        return (CachedInstance) this.instances.get(str);
    }
}
