package fi.quaretro.beer.client;

import feign.Headers;
import feign.RequestLine;

import fi.quaretro.beer.ApiClient;

/**
 * API client for BeerFlavors
 */
public interface BeerFlavorsApi extends ApiClient.Api {

  /**
   * List BeerFlavors
   * 
   * @return List&lt;BeerFlavor&gt;
   */
  @RequestLine("GET /beerFlavors")
  @Headers({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  java.util.List<fi.quaretro.beer.client.BeerFlavor> listBeerFlavors();
  
}
