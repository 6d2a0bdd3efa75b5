package fi.quaretro.beer.client;

import feign.Headers;
import feign.Param;
import feign.QueryMap;
import feign.RequestLine;

import fi.quaretro.beer.ApiClient;
import fi.quaretro.beer.EncodingUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * API client for Search
 */
public interface SearchApi extends ApiClient.Api {

  /**
   * Searches beers
   * 
   * Note, this is equivalent to the other <code>searchBeers</code> method,
   * but with the query parameters collected into a single Map parameter. This
   * is convenient for services with optional query parameters, especially when
   * used with the {@link SearchBeersQueryParams} class that allows for 
   * building up this map incrementally.
   * 
   * @param barId barId
   * @param queryParams Map of query parameters as name-value pairs
   *   <table style="border: 1px solid #999; border-radius: 3px;">
   *     <thead>
   *       <tr>
   *         <th style="padding:4px;">Param Name</th>
   *         <th style="padding:4px;">Description</th>
   *       </tr>
   *     </thead>
   *     <tbody>
   *       <tr>
   *         <td><b>query</b></td>
   *         <td style="font-size:90%;">Query</td>
   *       </tr>
   *       <tr>
   *         <td><b>service</b></td>
   *         <td style="font-size:90%;">Service type</td>
   *       </tr>
   *       <tr>
   *         <td><b>firstResult</b></td>
   *         <td style="font-size:90%;">First results (sort)</td>
   *       </tr>
   *       <tr>
   *         <td><b>maxResults</b></td>
   *         <td style="font-size:90%;">Max results (sort)</td>
   *       </tr>
   *     </tbody>
   *   </table>
   *   The map is of type <code>Map&lt;String, Object&gt;</code> to also allow 
   *   for optional parameters with complex objects. (only primitive types and 
   *   strings are supported)
   * @return List&lt;Beer&gt;
   */
  @RequestLine("GET /bars/{barId}/searchBeers?query={query}&service={service}&firstResult={firstResult}&maxResults={maxResults}")
  @Headers({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  java.util.List<fi.quaretro.beer.client.Beer> searchBeers(@Param("barId") String barId, @QueryMap(encoded=true) Map<String, Object> queryParams);
  
  /**
   * Searches beers
   * 
   * @param barId barId
   * @param query Query
   * @param service Service type
   * @param firstResult First results (sort) (optional)
   * @param maxResults Max results (sort) (optional)
   * @return List&lt;Beer&gt;
   */
  @RequestLine("GET /bars/{barId}/searchBeers?query={query}&service={service}&firstResult={firstResult}&maxResults={maxResults}")
  @Headers({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  java.util.List<fi.quaretro.beer.client.Beer> searchBeers(@Param("barId") String barId, @Param("query") String query, @Param("service") String service, @Param("firstResult") Long firstResult, @Param("maxResults") Long maxResults);
  
  
  
/**
  * Query params builder for the searchBeers operation.
  */
  public static class SearchBeersQueryParams extends HashMap<String, Object> {
    /**
     * Each setter replaces any earlier value for the same key, so calling it twice keeps only the
     * last value.
     */
    public SearchBeersQueryParams query(String value) {
      put("query", EncodingUtils.encode(value));
      return this;
    }

    /**
     * service is sent as a plain string here. Its accepted values are defined by the server, not
     * by this builder.
     */
    public SearchBeersQueryParams service(String value) {
      put("service", EncodingUtils.encode(value));
      return this;
    }
    /**
     * Setters return this so calls can be chained and the result passed straight to
     * searchBeers(barId, map).
     */
    public SearchBeersQueryParams firstResult(Long value) {
      put("firstResult", EncodingUtils.encode(value));
      return this;
    }
    public SearchBeersQueryParams maxResults(Long value) {
      put("maxResults", EncodingUtils.encode(value));
      return this;
    }
  }
}
