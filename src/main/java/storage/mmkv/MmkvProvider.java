/*
 * Gives readers and writers one way to reach the MMKV store they share.
 */
package storage.mmkv;

import com.tencent.mmkv.MMKV;

public interface MmkvProvider {
    MMKV getMmkv();
}
