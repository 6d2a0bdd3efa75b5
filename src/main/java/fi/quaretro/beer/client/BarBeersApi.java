package fi.quaretro.beer.client;

import feign.Headers;
import feign.Param;
import feign.QueryMap;
import feign.RequestLine;

import fi.quaretro.beer.ApiClient;
import fi.quaretro.beer.EncodingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * API client for BarBeers
 */
public interface BarBeersApi extends ApiClient.Api {

  /**
   * Creates new Beer entry
   * 
   * @param barId barId
   * @param beer Beer (required)
   * @return Beer
   */
  @RequestLine("POST /bars/{barId}/beers/")
  @Headers({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  fi.quaretro.beer.client.Beer createBeer(@Param("barId") String barId, fi.quaretro.beer.client.Beer beer);
  
  /**
   * Deletes Beer entry
   * 
   * @param barId barId
   * @param beerId beerId
   */
  @RequestLine("DELETE /bars/{barId}/beers/{beerId}")
  @Headers({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  void deleteBeer(@Param("barId") String barId, @Param("beerId") Long beerId);
  
  /**
   * Find Beer entry
   * 
   * @param barId barId
   * @param beerId beerId
   * @return Beer
   */
  @RequestLine("GET /bars/{barId}/beers/{beerId}")
  @Headers({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  fi.quaretro.beer.client.Beer findBeer(@Param("barId") String barId, @Param("beerId") Long beerId);
  
  /**
   * Lists Beers
   * 
   * Note, this is equivalent to the other <code>listBeers</code> method,
   * but with the query parameters collected into a single Map parameter. This
   * is convenient for services with optional query parameters, especially when
   * used with the {@link ListBeersQueryParams} class that allows for 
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
   *         <td><b>includeFlavors</b></td>
   *         <td style="font-size:90%;">Included flavors</td>
   *       </tr>
   *       <tr>
   *         <td><b>excludeFlavors</b></td>
   *         <td style="font-size:90%;">Excluded flavors</td>
   *       </tr>
   *       <tr>
   *         <td><b>preferFlavors</b></td>
   *         <td style="font-size:90%;">Preferrable flavors</td>
   *       </tr>
   *       <tr>
   *         <td><b>minAbv</b></td>
   *         <td style="font-size:90%;">Minimum ABV value</td>
   *       </tr>
   *       <tr>
   *         <td><b>maxAbv</b></td>
   *         <td style="font-size:90%;">Maximum ABV value</td>
   *       </tr>
   *       <tr>
   *         <td><b>sort</b></td>
   *         <td style="font-size:90%;">Sort</td>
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
  @RequestLine("GET /bars/{barId}/beers/?includeFlavors={includeFlavors}&excludeFlavors={excludeFlavors}&preferFlavors={preferFlavors}&minAbv={minAbv}&maxAbv={maxAbv}&sort={sort}&firstResult={firstResult}&maxResults={maxResults}")
  @Headers({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  java.util.List<fi.quaretro.beer.client.Beer> listBeers(@Param("barId") String barId, @QueryMap(encoded=true) Map<String, Object> queryParams);
  
  /**
   * Lists Beers
   * 
   * @param barId barId
   * @param includeFlavors Included flavors (optional)
   * @param excludeFlavors Excluded flavors (optional)
   * @param preferFlavors Preferrable flavors (optional)
   * @param minAbv Minimum ABV value (optional)
   * @param maxAbv Maximum ABV value (optional)
   * @param sort Sort (optional)
   * @param firstResult First results (sort) (optional)
   * @param maxResults Max results (sort) (optional)
   * @return List&lt;Beer&gt;
   */
  @RequestLine("GET /bars/{barId}/beers/?includeFlavors={includeFlavors}&excludeFlavors={excludeFlavors}&preferFlavors={preferFlavors}&minAbv={minAbv}&maxAbv={maxAbv}&sort={sort}&firstResult={firstResult}&maxResults={maxResults}")
  @Headers({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  java.util.List<fi.quaretro.beer.client.Beer> listBeers(@Param("barId") String barId, @Param("includeFlavors") String includeFlavors, @Param("excludeFlavors") String excludeFlavors, @Param("preferFlavors") String preferFlavors, @Param("minAbv") Float minAbv, @Param("maxAbv") Float maxAbv, @Param("sort") List<String> sort, @Param("firstResult") Long firstResult, @Param("maxResults") Long maxResults);
  
  /**
   * Updates Beer entry
   * 
   * @param barId barId
   * @param beerId beerId
   * @param beer Beer (required)
   * @return Beer
   */
  @RequestLine("PUT /bars/{barId}/beers/{beerId}")
  @Headers({
    "Content-Type: application/json",
    "Accept: application/json"
  })
  fi.quaretro.beer.client.Beer updateBeer(@Param("barId") String barId, @Param("beerId") Long beerId, fi.quaretro.beer.client.Beer beer);
  
  
  
/**
  * Query params builder for the listBeers operation.
  */
  public static class ListBeersQueryParams extends HashMap<String, Object> {
    /**
     * Builder values are encoded here because the map is handed to Feign with encoded=true, so
     * Feign sends them exactly as stored without encoding them again.
     */
    public ListBeersQueryParams includeFlavors(String value) {
      put("includeFlavors", EncodingUtils.encode(value));
      return this;
    }

    public ListBeersQueryParams excludeFlavors(String value) {
      put("excludeFlavors", EncodingUtils.encode(value));
      return this;
    }

    public ListBeersQueryParams preferFlavors(String value) {
      put("preferFlavors", EncodingUtils.encode(value));
      return this;
    }
    /**
     * A Float is encoded as well, so every value in the map is already in its wire form. Callers
     * should not put raw values into the map directly.
     */
    public ListBeersQueryParams minAbv(Float value) {
      put("minAbv", EncodingUtils.encode(value));
      return this;
    }
    public ListBeersQueryParams maxAbv(Float value) {
      put("maxAbv", EncodingUtils.encode(value));
      return this;
    }
    public ListBeersQueryParams sort(List<String> value) {
      // The list is joined into one comma-separated value. Which separator "csv" yields, and what
      // an empty list gives, is decided by EncodingUtils.
      put("sort", EncodingUtils.encodeCollection(value, "csv"));
      return this;
    }
    /**
     * firstResult and maxResults together select a page. For example, firstResult 20 with
     * maxResults 10 asks for the third page of ten.
     */
    public ListBeersQueryParams firstResult(Long value) {
      put("firstResult", EncodingUtils.encode(value));
      return this;
    }
    public ListBeersQueryParams maxResults(Long value) {
      put("maxResults", EncodingUtils.encode(value));
      return this;
    }
  }
}
