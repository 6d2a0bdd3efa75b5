package fi.quaretro.beer.client;

import feign.Headers;
import feign.RequestLine;

import fi.quaretro.beer.ApiClient;

/**
 * API client for System
 */
public interface SystemApi extends ApiClient.Api {

  /**
   * Ping echo from /system/ping
   */
  @RequestLine("GET /system/ping")
  @Headers({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  void systemPing();
  
}
