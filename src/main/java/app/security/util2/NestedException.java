/*
 * Base checked exception that keeps an optional wrapped Throwable in its own field. It adds that
 * Throwable to both the message and the stack trace output.
 */
package app.security.util2;

import java.io.PrintStream;
import java.io.PrintWriter;

public abstract class NestedException extends Exception {

  /**
   * Set only by the constructors that take a Throwable; while it is null, every overridden method
   * behaves like plain Exception.
   */
  protected Throwable mNestedException;

  public NestedException() {
    super();
  }

  public NestedException(String psMessage) {
    super(psMessage);
  }

  public NestedException(String psMessage, Throwable poNested) {
    super(psMessage);
    mNestedException = poNested;
  }

  public NestedException(Throwable poNested) {
    super();
    mNestedException = poNested;
  }

  /**
   * Appends the nested exception's toString, for example "read failed; nested exception is:
   * java.io.IOException: eof".
   */
  public String getMessage() {
    if (mNestedException == null) {
      return super.getMessage();
    } else {
      return super.getMessage() + "; nested exception is: " + mNestedException.toString();
    }
  }

  public void printStackTrace() {
    printStackTrace(System.err);
  }

  public void printStackTrace(PrintStream poStream) {
    if (mNestedException == null) {
      super.printStackTrace(poStream);
    } else {
      // Locking the stream keeps this header line and the nested trace together when other threads
      // print. When a nested exception exists, this exception's own frames are not printed.
      synchronized (poStream) {
        poStream.println(this);
        mNestedException.printStackTrace(poStream);
      }
    }
  }

  public void printStackTrace(PrintWriter poWriter) {
    if (mNestedException == null) {
      super.printStackTrace(poWriter);
    } else {
      synchronized (poWriter) {
        poWriter.println(this);
        mNestedException.printStackTrace(poWriter);
      }
    }
  }
}
