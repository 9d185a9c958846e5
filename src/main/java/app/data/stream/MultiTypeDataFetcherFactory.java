/*
 * Factory for Glide load-data wrappers, chosen by the type given at construction. Type 0 wraps
 * ByteBuffers in a ByteBufferLoader, type 1 wraps any object in h_2, and any other value wraps
 * ParcelFileDescriptors in h_2.
 */
package app.data.stream;

import loader.ByteBufferLoader;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

public final class MultiTypeDataFetcherFactory implements f_2 {
    public final int type;

    public MultiTypeDataFetcherFactory(int type) {
        this.type = type;
    }

    @Override // com.bumptech.glide.load.data.f_2
    public final Class a() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            // Every value other than 0 and 1, such as 2 or -1, falls to the ParcelFileDescriptor
            // case in both methods.
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override // com.bumptech.glide.load.data.f_2
    public final g_2 b(Object obj) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException for anything but a ByteBuffer, so type 0 must
                // only be given ByteBuffer data.
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new ByteBufferLoader(byteBuffer, 2);
            case 1:
                return new h_2(obj);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new h_2(parcelFileDescriptor);
        }
    }
}
