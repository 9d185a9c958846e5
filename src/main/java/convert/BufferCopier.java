/*
 * Converts a resource either by handing it back unchanged in mode 0 or, for any other mode, by
 * copying the bytes behind an AnimatedImage decoder's source buffer into a new array wrapped in a
 * BytesHolder.
 */
package convert;

import array.ArraySlice;

import bytes.BytesHolder;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import image.AnimatedImage;
import image.FrameDecoder;

import util.BufferUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferCopier implements Converter {

	public final int mode;

	public static final BufferCopier IDENTITY;

	public BufferCopier(final int mode) {
		this.mode = mode;
	}

	@Override
	public final Resource convert(final Resource in, Options context) {
		switch (this.mode) {
		case 0:
			return in;

		default:
			ByteBuffer readOnlyBuffer = ((FrameDecoder) ((AnimatedImage) in.get()).state.decoder).source.buffer.asReadOnlyBuffer();
			AtomicReference bufferRef = BufferUtils.sharedBuffer;
			ArraySlice slice;
			if (!readOnlyBuffer.isReadOnly() && readOnlyBuffer.hasArray()) {
				final byte[] array = readOnlyBuffer.array();
				final int arrayOffset = readOnlyBuffer.arrayOffset();
				int limit = readOnlyBuffer.limit();
				slice = new ArraySlice(array, arrayOffset, limit);
			} else {
				slice = null;
			}
			byte[] array2;
			copied: {
				// the backing array can be used as is only when the slice covers all of it
				if (slice != null && slice.offset == 0) {
					int length = ((byte[]) slice.data).length;
					if (slice.limit == length) {
						array2 = readOnlyBuffer.array();
						break copied;
					}
				}

				// Reads through another view so the source buffer's position does not move;
				// reading runs from index 0 to limit, so a limit of 100 gives a 100-byte array of
				// bytes 0 to 99 whatever the current position.
				ByteBuffer copy = readOnlyBuffer.asReadOnlyBuffer();
				array2 = new byte[copy.limit()];
				((Buffer) copy).position(0);
				copy.get(array2);
			}

			return new BytesHolder(array2);
		}
	}

	static {
		IDENTITY = new BufferCopier(0);
	}
}
