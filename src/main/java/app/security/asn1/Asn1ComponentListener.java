package app.security.asn1;

/**
 * Get interesting events from structured objects.
 */
public interface Asn1ComponentListener
{
  /**
   * Throwing here lets a listener abort the decode in progress.
   */
  void onDecoded(Asn1Object comp) throws DecodeException;
}
