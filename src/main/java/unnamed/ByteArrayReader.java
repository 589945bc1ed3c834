/*
 * Reads from a byte array through a single mutable cursor. Every read or skip checks the request
 * against the array length, then copies or returns bytes from the cursor and advances it by
 * exactly the amount consumed. A request past the end goes to Errors.raise instead of touching the
 * array, and the cursor stays where it was.
 */
package unnamed;

/**
 * {@link ByteReader} for a {@code byte[]}.
 */
public final class ByteArrayReader extends ByteReader {

  public final byte[] data;
  public int position;

  public ByteArrayReader(byte[] data, int index) {
    // A null array fails here with a NullPointerException, not on the first read.
    data.getClass();
    this.data = data;
    this.position = index;
  }

  @Override
  public int remaining() {
    return data.length - position;
  }

  @Override
  public byte readByte() {
    if (this.position < data.length) {
      return data[this.position++];
    }
    else {
      Errors.raise("End of data reached.");
      return 0;
    }
  }

  @Override
  public void readFully(int offset, int length, byte[] dest) {
    // Widening to long keeps position plus length from wrapping past Integer.MAX_VALUE into a
    // negative sum that would pass the check.
    if ((long) this.position + length <= data.length) {
      System.arraycopy(this.data, this.position, dest, offset, length);
      position += length;
    }
    else {
      Errors.raise("End of data reached.");
    }
  }

  @Override
  public byte[] readBytes(int count) {
    if ((long) this.position + count <= data.length) {
      byte[] array = new byte[count];
      System.arraycopy(this.data, this.position, array, 0, count);
      this.position += count;
      return array;
    } else {
      Errors.raise("End of data reached.");
      return null;
    }
  }

  @Override
  public long getPosition() {
    return this.position;
  }

  @Override
  public void skip(long n) {
    if (n >= 0) {
      if ((long) this.position + n <= data.length) {
        // The sum is at most data.length here, so narrowing back to int loses nothing.
        this.position = (int) ((long) this.position + n);
      }
      else {
        Errors.raise("End of data reached.");
      }
    }
    else {
      Checks.illegalArgument("n must be zero or greater.");
    }
  }
}
