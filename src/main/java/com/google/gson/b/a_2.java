package com.google.gson.b;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type {@code T}, either from the type argument of an anonymous subclass or
 * from a given {@link Type}.
 */
public class a_2<T> {

  /**
   * The captured type; equality and the string form both come from this field alone.
   */
  final Type b;

  final Class<? super T> a;

  final int c;

  /**
   * Captures the type represented by this instance's type parameter.
   */
  @SuppressWarnings("unchecked")
  protected a_2() {
    // getClass() is the anonymous subclass, whose generic superclass carries the type argument.
    b = b(getClass());
    a = (Class<? super T>) $Gson$Types.getRawType(b);
    // Cached because the captured type never changes after construction.
    c = b.hashCode();
  }

  /**
   * Captures the given {@code Type}.
   */
  a_2(Type type) {
    com.google.gson.internal.$Gson$Preconditions.checkNotNull(type);
    b = $Gson$Types.canonicalize(type);
    a = (Class<? super T>) $Gson$Types.getRawType(b);
    c = b.hashCode();
  }

  /**
   * Creates a type descriptor from a given {@code Class}.
   *
   * @param clazz some class
   * @return a type descriptor
   */
  public static <T> a_2<T> a(Class<T> clazz) {
    return new a_2<>(clazz);
  }

  /**
   * Creates a type descriptor from a given {@code Type}.
   *
   * @param type some type
   * @return a type descriptor
   */
  public static a_2<?> a(Type type) {
    return new a_2<>(type);
  }

  /**
   * Extracts the type argument of the given class's generic superclass.
   *
   * Throws a RuntimeException if the superclass is not parameterized.
   */
  static Type b(Class<?> clazz) {
    // The superclass is parameterized only when a subclass supplies the type argument.
    Type superclass = clazz.getGenericSuperclass();
    // A plain Class superclass means no type argument was supplied, as with a raw anonymous
    // subclass.
    if (superclass instanceof Class<?>) {
      throw new RuntimeException("Missing type parameter.");
    }
    // Only the first type argument is read and normalized the same way as in the Type constructor.
    return $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
  }

  /**
   * Gets the raw type captured by this instance.
   */
  public final Class<? super T> a() {
    return a;
  }

  /**
   * Gets the type represented by this instance.
   */
  public final Type b() {
    return b;
  }

  @Override
  public final boolean equals(Object o) {
    // Compares only the captured type; two instances with equal types are equal regardless of
    // subclass.
    return o instanceof a_2<?> && $Gson$Types.equals(b, ((a_2<?>) o).b);
  }

  @Override
  public final int hashCode() {
    return this.c;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(b);
  }
}
