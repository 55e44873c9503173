/*
 * Supplies Fresco's bitmap memory-cache limits, sized from MyApplication.MEMORY_CACHE_SIZE.
 */
package com.belvavik.gs;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

class MemoryCacheParamsSupplier implements Supplier {
  final MyApplication application;

  MemoryCacheParamsSupplier(MyApplication application) {
    this.application = application;
  }

  @Override
  public Object get() {
    return createParams();
  }

  public MemoryCacheParams createParams() {
    // The cache and the eviction queue are both capped at MEMORY_CACHE_SIZE bytes. Entry counts
    // and the per-entry size are left unbounded at Integer.MAX_VALUE.
    return new MemoryCacheParams(MyApplication.MEMORY_CACHE_SIZE, Integer.MAX_VALUE, MyApplication.MEMORY_CACHE_SIZE, Integer.MAX_VALUE, Integer.MAX_VALUE);
  }
}
