/*
 * Checks the Feign clients against a BeerBackendStub started on a free loopback port before each
 * test and stopped after it, so every test begins with no beers and with ids counted afresh. Tests
 * add beers, then check what finding, updating, deleting, listing, searching and flavor listing
 * return, including error statuses that Feign raises as exceptions, and check the equality rules
 * of the models.
 */
package fi.quaretro.beer.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import feign.FeignException;

import fi.quaretro.beer.ApiClient;
import fi.quaretro.beer.stub.BeerBackendStub;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BeerClientTest {

  private static final String BAR = "bar-1";

  private BeerBackendStub backend;
  private ApiClient apiClient;
  private BarBeersApi barBeers;

  @BeforeEach
  void startBackend() throws Exception {
    // Port 0 lets the system choose a free port; getBaseUrl reports the bound port, which the
    // client then uses.
    backend = new BeerBackendStub(0);
    backend.start();
    apiClient = new ApiClient().setBasePath(backend.getBaseUrl());
    barBeers = apiClient.buildClient(BarBeersApi.class);
  }

  @AfterEach
  void stopBackend() {
    backend.stop();
  }

  /**
   * With no flavors given, List.of() yields an empty list, so the beer carries an empty flavors
   * array.
   */
  private Beer add(String name, float abv, String... flavors) {
    return barBeers.createBeer(BAR, new Beer().name(name).abv(abv).flavors(List.of(flavors)));
  }

  private static List<String> names(List<Beer> beers) {
    return beers.stream().map(Beer::getName).collect(Collectors.toList());
  }

  @Test
  void addsFindsUpdatesAndDeletesBeers() {
    Beer plain = add("Plain", 4f);
    Beer sent = new Beer().name("Rich Stout").abv(7.5f).flavors(List.of("dark", "sweet"))
        .externalServices(new BeerExternalServices().untappdId("u1").rateBeerId("r1"));
    Beer created = barBeers.createBeer(BAR, sent);
    assertNotEquals(plain.getId(), created.getId());
    // sent.id(...) sets the id on sent itself and returns it, so this checks that the server
    // echoed every field sent.
    assertEquals(sent.id(created.getId()), created);
    assertEquals(created, barBeers.findBeer(BAR, created.getId()));

    // changed and created are one object; the update replaces the whole beer, so untappdId u1 is
    // gone.
    Beer changed = created.abv(8f).externalServices(new BeerExternalServices().rateBeerId("r2"));
    assertEquals(changed, barBeers.updateBeer(BAR, created.getId(), changed));
    assertEquals(changed, barBeers.findBeer(BAR, created.getId()));

    barBeers.deleteBeer(BAR, created.getId());
    assertThrows(FeignException.NotFound.class, () -> barBeers.findBeer(BAR, created.getId()));
    assertEquals(plain, barBeers.findBeer(BAR, plain.getId()));
  }

  @Test
  void externalServicesAreEqualOnlyWhenBothIdsMatch() {
    assertEquals(new BeerExternalServices(), new BeerExternalServices());
    BeerExternalServices ids = new BeerExternalServices().untappdId("u").rateBeerId("r");
    assertEquals(ids.hashCode(), new BeerExternalServices().untappdId("u").rateBeerId("r").hashCode());
    assertNotEquals(ids, new BeerExternalServices().untappdId("u"));
    // The anonymous subclass holds the same ids yet must differ, so equals has to compare classes,
    // not only fields.
    assertNotEquals(ids, new BeerExternalServices() { }.untappdId("u").rateBeerId("r"));
  }

  @Test
  void listsBeersFilteredSortedAndPaged() {
    add("Imperial", 9f, "fruity", "sour cherry");
    add("Kriek", 5f, "fruity", "sour cherry");
    add("Salty Gose", 4f, "sour cherry", "salty");
    add("Brown Ale", 5f, "malty");
    add("Apple Ale", 5f, "fruity");

    // ABV limits of 4 and 5 drop Imperial; the sour cherry beers come first by ABV (Salty Gose 4,
    // Kriek 5), then the rest by ABV and name (Apple Ale, Brown Ale, both 5).
    assertEquals(List.of("Salty Gose", "Kriek", "Apple Ale", "Brown Ale"), names(barBeers.listBeers(BAR,
        null, null, "sour cherry", 4f, 5f, List.of("abv", "name"), null, null)));
    // Including sour cherry and excluding salty leaves Kriek (5) and Imperial (9); skipping one
    // and taking one yields Imperial.
    assertEquals(List.of("Imperial"), names(barBeers.listBeers(BAR, new BarBeersApi.ListBeersQueryParams()
        .includeFlavors("sour cherry").excludeFlavors("salty").sort(List.of("abv", "name"))
        .firstResult(1L).maxResults(1L))));
    // A null value leaves its parameter out.
    assertEquals(5, barBeers.listBeers(BAR, new BarBeersApi.ListBeersQueryParams()
        .includeFlavors(null).sort(null)).size());
  }

  @Test
  void searchesBeersByTextAndService() {
    barBeers.createBeer(BAR, new Beer().name("Pale Ale & Co 12%ABV")
        .externalServices(new BeerExternalServices().untappdId("u1")));
    barBeers.createBeer(BAR, new Beer().name("Pale Ale Classic")
        .externalServices(new BeerExternalServices().untappdId("u2")));
    barBeers.createBeer(BAR, new Beer().name("pale ale & co lite")
        .externalServices(new BeerExternalServices().rateBeerId("r1")));
    SearchApi search = apiClient.buildClient(SearchApi.class);

    // Pale Ale Classic lacks "& co" and the lite beer has no untappd id; the ampersand must reach
    // the server encoded or it would split the query.
    assertEquals(List.of("Pale Ale & Co 12%ABV"), names(search.searchBeers(BAR,
        new SearchApi.SearchBeersQueryParams().query("pale ale & co").service("untappd"))));
    // Feign sends a value that looks encoded, such as "12%ab", as it stands: EncodingUtils must encode it.
    assertEquals(List.of("Pale Ale & Co 12%ABV"), names(search.searchBeers(BAR,
        new SearchApi.SearchBeersQueryParams().query("12%abv").service("untappd"))));
    // Matching ignores case, and a page from 0 of up to 5 keeps the single hit.
    assertEquals(List.of("pale ale & co lite"), names(search.searchBeers(BAR, "Ale & Co", "rateBeer", 0L, 5L)));
    // Without a service the server answers 400, raised as BadRequest.
    assertThrows(FeignException.BadRequest.class,
        () -> search.searchBeers(BAR, new SearchApi.SearchBeersQueryParams().query("pale")));
  }

  @Test
  void listsFlavorsOfStoredBeers() {
    add("IPA", 6f, "hoppy", "citrus");
    add("Lager", 4f, "citrus", "malty");
    // A flavor shared by both beers appears once, and names come back sorted.
    assertEquals(List.of("citrus", "hoppy", "malty"), apiClient.buildClient(BeerFlavorsApi.class)
        .listBeerFlavors().stream().map(BeerFlavor::getName).collect(Collectors.toList()));
  }

  @Test
  void pingsBackend() {
    apiClient.buildClient(SystemApi.class).systemPing();
  }

  @Test
  void otherVersionsBeersApiCreatesAndLists() {
    BeersApi beers = apiClient.buildClient(BeersApi.class);
    UUID bar = UUID.randomUUID();
    Beer created = beers.createBeer(bar, new Beer().name("Porter"));
    assertEquals(List.of(created), beers.listBeers(bar, null, List.of("name"), null, null));
    assertThrows(FeignException.NotFound.class, () -> beers.findBeer(bar, UUID.randomUUID()));
  }
}
