/*
 * An exception carrying a string failure code beside its message.
 */
package app.net

class KmmClientException(val code: String, message: String) : Exception(message)
