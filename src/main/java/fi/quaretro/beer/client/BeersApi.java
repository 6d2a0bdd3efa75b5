/*
 * Declares Feign HTTP calls that create, read, list, update and delete beers nested under a bar,
 * each addressed by the bar's UUID in the path. Feign turns each annotated method into a request
 * whose JSON headers are fixed by @Headers, and the unannotated Beer parameter becomes the request
 * body. Listing can take its filters as separate arguments or as a map built with
 * ListBeersQueryParams, whose setters encode values before storing them.
 */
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
import java.util.UUID;

public interface BeersApi extends ApiClient.Api {
    @RequestLine("POST /bars/{barId}/beers/")
    @Headers({
		"Content-Type: application/json",
		"Accept: application/json"
	})
    Beer createBeer(
        @Param("barId") UUID barId,
        Beer payload
    );

    @RequestLine("DELETE /bars/{barId}/beers/{beerId}")
    @Headers({
		"Content-Type: application/json",
		"Accept: application/json"
	})
    void deleteBeer(
        @Param("barId") UUID barId,
        @Param("beerId") UUID beerId
    );

    @RequestLine("GET /bars/{barId}/beers/{beerId}")
    @Headers({
		"Content-Type: application/json",
		"Accept: application/json"
	})
    Beer findBeer(
        @Param("barId") UUID barId,
        @Param("beerId") UUID beerId
    );

    @RequestLine("GET /bars/{barId}/beers/?searchTags={searchTags}&sort={sort}&firstResult={firstResult}&maxResults={maxResults}")
    @Headers({
		"Content-Type: application/json",
		"Accept: application/json"
	})
    List<Beer> listBeers(
        @Param("barId") UUID barId,
        @Param("searchTags") String searchTags,
        @Param("sort") List<String> sort,
        @Param("firstResult") Long firstResult,
        @Param("maxResults") Long maxResults
    );

    /**
     * Takes query values from the map; encoded=true tells Feign they are already encoded, so
     * entries should come from ListBeersQueryParams or be encoded by the caller, or the query
     * string may come out wrong.
     */
    @RequestLine("GET /bars/{barId}/beers/?searchTags={searchTags}&sort={sort}&firstResult={firstResult}&maxResults={maxResults}")
    @Headers({
		"Content-Type: application/json",
		"Accept: application/json"
	})
    List<Beer> listBeers(
        @Param("barId") UUID barId,
        @QueryMap(encoded=true) Map<String, Object> queryParams
    );
  
    @RequestLine("PUT /bars/{barId}/beers/{beerId}")
    @Headers({
		"Content-Type: application/json",
		"Accept: application/json"
	})
    Beer updateBeer(
        @Param("barId") UUID barId,
        @Param("beerId") UUID beerId,
        Beer payload
    );

    /**
     * Builder map for the map-based listBeers; each setter stores the encoded value under its
     * query key and returns this so calls can be chained.
     */
    @SuppressWarnings("serial")
    class ListBeersQueryParams extends  HashMap<String, Object>{ 
        
        public ListBeersQueryParams searchTags(String value) {
          put("searchTags", EncodingUtils.encode(value));
          return this;
        }
        public ListBeersQueryParams sort(List<String> value) {
          // The whole list is encoded with the csv collection format into a single sort value
          // rather than repeated keys.
          put("sort", EncodingUtils.encodeCollection(value, "csv"));
          return this;
        }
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
