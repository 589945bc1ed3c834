/*
 * Holds a 25-byte certificate and serves it over a binder. The constructor rejects any other
 * length and caches Arrays.hashCode of the bytes. hashCode returns that cached value, and equals
 * uses it as a cheap filter before comparing the full arrays from getCertificateBytes.
 * dispatchTransaction answers two transaction codes: one returns the bytes wrapped in a
 * WrappedObject binder, the other returns the cached hash.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Maintains the certificate bytes.
 */
public abstract class CertificateData extends CertificateBase implements IInterface {

  public final int hash;

  public CertificateData(byte[] bytes) {
    super(1, "com.google.android.gms.common.internal.ICertData");
    // Any length other than 25, including an empty array, is rejected before the hash is stored.
    if (bytes.length != 25) {
      Failures.fail();
      // This line runs only if fail() returns, and throwing null raises a NullPointerException, so
      // construction never finishes without a hash.
      throw null;
    }
    else {
      // The hash comes from the constructor's bytes, so equals and hashCode agree only while
      // getCertificateBytes returns those same contents.
      hash = Arrays.hashCode(bytes);
    }
  }

  public static byte[] toLatin1Bytes(String string) {
    try {
      // ISO-8859-1 is a charset every Java runtime must support, so the catch is not expected to
      // run; each char becomes one byte.
      byte[] bytes = string.getBytes("ISO-8859-1");
      return bytes;
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }

  public abstract byte[] getCertificateBytes();

  @Override
  public boolean equals(Object other) {
    try {
      // Keeps the RemoteException handler reachable.
      if (false) {
        throw (RemoteException) null;
      }
      // Different hashes prove that the arrays differ, so only objects whose hashes match pay for
      // the full byte comparison.
      if (!(other instanceof CertificateData) || ((CertificateData) other).hash != this.hash) {
        return false;
      }
      else {
        WrappedObject wrapper = new WrappedObject(((CertificateData) other).getCertificateBytes());
        byte[] byteArray = (byte[]) WrappedObject.unwrap(wrapper);
        return Arrays.equals(getCertificateBytes(), byteArray);
      }
    } catch (RemoteException e) {
      Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
      return false;
    }
  }

  @Override
  public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    // Code 1 replies with the bytes as a binder and code 2 with the cached hash; any other code
    // returns false with nothing written to reply.
    if (code != 1) {
      if (code != 2) {
        return false;
      }
      else {
        reply.writeNoException();
        reply.writeInt(this.hash);
        return true;
      }
    }
    else {
      byte[] array = this.getCertificateBytes();
      WrappedObject wrapper = new WrappedObject(array);
      // The no-exception header goes before the payload because the reading side checks for an
      // exception first.
      reply.writeNoException();
      ParcelWriter.writeBinder(reply, wrapper);
      return true;
    }
  }

  @Override
  public int hashCode() {
    return hash;
  }
}
