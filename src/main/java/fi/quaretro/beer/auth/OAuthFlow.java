/*
 * Enumerates four OAuth flow kinds as plain constants with no behavior.
 */
package fi.quaretro.beer.auth;

public enum OAuthFlow {

  accessCode,
  implicit,
  password,
  application
}
