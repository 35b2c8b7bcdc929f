package com.norritia.cn.host;

import com.facebook.imagepipeline.memory.NativeMemoryChunk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Host shim: Fresco's native memory chunks over Java byte arrays. A pointer is the chunk's
 * number in its upper 32 bits and the offset in the chunk in its lower 32 bits.
 */
@Implements(NativeMemoryChunk.class)
public class ShadowNativeMemoryChunk {
    private static final Map<Long, byte[]> CHUNKS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    private static byte[] chunk(long pointer) {
        return CHUNKS.get(pointer >>> 32);
    }

    private static int offset(long pointer) {
        return (int) (pointer & 0xffffffffL);
    }

    @Implementation
    protected static long nativeAllocate(int size) {
        long id = NEXT.getAndIncrement();
        CHUNKS.put(id, new byte[size]);
        return id << 32;
    }

    @Implementation
    protected static void nativeFree(long pointer) {
        CHUNKS.remove(pointer >>> 32);
    }

    @Implementation
    protected static void nativeCopyToByteArray(long from, byte[] to, int offset, int count) {
        System.arraycopy(chunk(from), offset(from), to, offset, count);
    }

    @Implementation
    protected static void nativeCopyFromByteArray(long to, byte[] from, int offset, int count) {
        System.arraycopy(from, offset, chunk(to), offset(to), count);
    }

    @Implementation
    protected static void nativeMemcpy(long to, long from, int count) {
        System.arraycopy(chunk(from), offset(from), chunk(to), offset(to), count);
    }

    @Implementation
    protected static byte nativeReadByte(long from) {
        return chunk(from)[offset(from)];
    }
}
