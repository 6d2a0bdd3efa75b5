/*
 * Runs one short session against the beer API at the base URL given as the first argument,
 * printing each result. It builds every client from one ApiClient, adds three beers to a new bar,
 * then lists and searches them, lists flavors and pings the server. Last, it deletes one beer and
 * shows that looking it up again fails.
 */
import feign.FeignException;

import fi.quaretro.beer.ApiClient;
import fi.quaretro.beer.client.BarBeersApi;
import fi.quaretro.beer.client.Beer;
import fi.quaretro.beer.client.BeerExternalServices;
import fi.quaretro.beer.client.BeerFlavorsApi;
import fi.quaretro.beer.client.SearchApi;
import fi.quaretro.beer.client.SystemApi;

import java.util.List;
import java.util.UUID;

/**
 * A caller's use of the client: run it against the back end (or its stand-in) at the given base URL.
 */
public class BeerExample {

  public static void main(String[] args) {
    ApiClient apiClient = new ApiClient().setBasePath(args.length > 0 ? args[0] : "http://localhost:8080");
    BarBeersApi barBeers = apiClient.buildClient(BarBeersApi.class);
    // A random bar id gives this run its own bar, so the listing and search below see only the
    // beers added here.
    String barId = UUID.randomUUID().toString();

    // Each call returns the beer as stored, with its id; the ids printed and deleted below come
    // from these returned objects.
    Beer ipa = barBeers.createBeer(barId, new Beer().name("Hoppy IPA").abv(6.5f).flavors(List.of("hoppy", "citrus"))
        .externalServices(new BeerExternalServices().untappdId("u-101")));
    Beer stout = barBeers.createBeer(barId, new Beer().name("Dark Stout").abv(8.0f).flavors(List.of("roasted", "coffee")));
    Beer lager = barBeers.createBeer(barId, new Beer().name("Pale Lager").abv(4.5f).flavors(List.of("citrus", "malty"))
        .externalServices(new BeerExternalServices().untappdId("u-102").rateBeerId("r-7")));
    System.out.println("Added: " + List.of(ipa.getName() + " #" + ipa.getId(), stout.getName() + " #" + stout.getId(),
        lager.getName() + " #" + lager.getId()));

    // Only the IPA (6.5) and the lager (4.5) carry citrus; sorting by abv, then name, puts Pale
    // Lager first.
    List<Beer> citrus = barBeers.listBeers(barId, new BarBeersApi.ListBeersQueryParams()
        .includeFlavors("citrus").sort(List.of("abv", "name")));
    System.out.println("Citrus beers by ABV: " + citrus.stream().map(b -> b.getName() + " " + b.getAbv()).toList());

    List<Beer> hits = apiClient.buildClient(SearchApi.class).searchBeers(barId, "pale", "untappd", null, null);
    System.out.println("Search 'pale' at untappd: " + hits.stream().map(Beer::getName).toList());

    // Flavors are not scoped to a bar, so beers of other bars can add to this list.
    System.out.println("Flavors: " + apiClient.buildClient(BeerFlavorsApi.class).listBeerFlavors().stream()
        .map(f -> f.getName()).toList());

    apiClient.buildClient(SystemApi.class).systemPing();
    System.out.println("Ping: ok");

    barBeers.deleteBeer(barId, stout.getId());
    try {
      // Feign raises a 404 answer as FeignException.NotFound; any other failure status leaves main
      // with its exception.
      barBeers.findBeer(barId, stout.getId());
    } catch (FeignException.NotFound e) {
      System.out.println("Deleted " + stout.getName() + "; finding it again answers " + e.status());
    }
  }
}
