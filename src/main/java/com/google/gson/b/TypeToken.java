package com.google.gson.b;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type {@code T}, either from the type argument of an anonymous subclass or
 * from a given {@link Type}.
 */
public class TypeToken<T> {

  /**
   * The captured type; equality and the string form both come from this field alone.
   */
  final Type type;

  /**
   * The erasure of type, e.g. List.class for List<String>, computed once so callers need not
   * recompute it.
   */
  final Class<? super T> rawType;

  final int hashCode;

  /**
   * Captures the type represented by this instance's type parameter.
   */
  @SuppressWarnings("unchecked")
  protected TypeToken() {
    // getClass() is the anonymous subclass, whose generic superclass carries the type argument.
    type = getSuperclassTypeParameter(getClass());
    rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    // Cached because the captured type never changes after construction.
    hashCode = type.hashCode();
  }

  /**
   * Captures the given {@code Type}.
   */
  TypeToken(Type type) {
    // Fails fast on null here instead of deeper in canonicalize or getRawType.
    com.google.gson.internal.$Gson$Preconditions.checkNotNull(type);
    // Canonicalizing makes equal types from different Type implementations compare and hash alike.
    this.type = $Gson$Types.canonicalize(type);
    rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    hashCode = this.type.hashCode();
  }

  /**
   * Creates a type descriptor from a given {@code Class}.
   *
   * @param clazz some class
   * @return a type descriptor
   */
  public static <T> TypeToken<T> get(Class<T> clazz) {
    // The result is typed by the class, unlike get(Type), whose wildcard result callers must cast.
    return new TypeToken<>(clazz);
  }

  /**
   * Creates a type descriptor from a given {@code Type}.
   *
   * @param type some type
   * @return a type descriptor
   */
  public static TypeToken<?> get(Type type) {
    return new TypeToken<>(type);
  }

  /**
   * Extracts the type argument of the given class's generic superclass.
   *
   * Throws a RuntimeException if the superclass is not parameterized.
   */
  static Type getSuperclassTypeParameter(Class<?> clazz) {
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
  public final Class<? super T> getRawType() {
    return rawType;
  }

  /**
   * Gets the type represented by this instance.
   */
  public final Type getType() {
    return type;
  }

  @Override
  public final boolean equals(Object o) {
    // Compares only the captured type; two instances with equal types are equal regardless of
    // subclass.
    return o instanceof TypeToken<?> && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
  }

  @Override
  public final int hashCode() {
    // Returns the value cached at construction, so no hashing happens per call.
    return this.hashCode;
  }

  @Override
  public final String toString() {
    // Renders the captured type, e.g. "java.util.List<java.lang.String>", not the TypeToken class.
    return $Gson$Types.typeToString(type);
  }
}
