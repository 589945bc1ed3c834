/*
 * Reads and measures a file through either a RandomAccessFile (kind 0) or a FileChannel (any other
 * kind), casting the stored Closeable to match in every method. Each operation locks on this
 * object because a read first moves the file's shared position and then reads from it; without the
 * lock, two concurrent readAt calls could read from each other's position. IOExceptions from close
 * and read are rethrown unchecked through sneakyThrow, while sourceLength declares them.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * {@link DataSourceBase} backed by a {@link RandomAccessFile} or a {@link FileChannel}.
 */
public final class RandomAccessSource extends DataSourceBase {

  public final Closeable channel;
  /**
   * Must match the concrete type of channel, or the casts below throw ClassCastException.
   */
  public final byte kind;

  private static final int RANDOM_ACCESS_FILE = 0;

  public RandomAccessSource(Closeable closeable, byte kind) {
    this.kind = kind;
    channel = closeable;
  }

  @Override
  public void closeSource() {
    try {
      synchronized (this) {
        switch (kind) {
          case RANDOM_ACCESS_FILE:
            ((RandomAccessFile) this.channel).close();
            return;
          default:
            ((FileChannel) this.channel).close();
            return;
        }
      }
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public int readAt(long position, byte[] buffer, int offset, int length) {
    try {
      synchronized (this) {
        switch (kind) {
          case RANDOM_ACCESS_FILE:
            if (buffer != null) {
              ((RandomAccessFile) this.channel).seek(position);
              // The loop is needed because one read may return fewer bytes than asked. The result
              // is short only at end of file and is -1 only if the end came before any byte: for
              // length 100 with 40 bytes left it returns 40, and at the very end it returns -1.
              int bytes = 0;

              while(bytes < length) {
                int read = ((RandomAccessFile) this.channel).read(buffer, offset + bytes, length - bytes);
                if (read == -1) {
                  if (bytes == 0) {
                    return -1;
                  }
                  break;
                }

                bytes += read;
              }

              return bytes;
            } else {
              // A null buffer throws before the file position is moved.
              throw new NullPointerException();
            }

          default:
            if (buffer != null) {
              ((FileChannel) this.channel).position(position);
              // The wrapped buffer starts at offset with its limit at offset plus length, so each
              // channel read fills the next unread part of that range.
              ByteBuffer byteBuffer = ByteBuffer.wrap(buffer, offset, length);
              int bytes = 0;

              while(bytes < length) {
                int read = ((FileChannel) this.channel).read(byteBuffer);
                if (read == -1) {
                  if (bytes == 0) {
                    return -1;
                  }
                  break;
                }

                bytes += read;
              }

              return bytes;
            } else {
              throw new NullPointerException();
            }
        }
      }
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public long sourceLength() throws IOException {
    synchronized (this) {
      switch (kind) {
      case RANDOM_ACCESS_FILE:
        return ((RandomAccessFile) channel).length();

      default:
        return ((FileChannel) channel).size();
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased at run time, so the cast does nothing and the checked exception propagates
    // undeclared; the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
