package fi.quaretro.beer;

import feign.Feign;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

/**
 * Builds the Feign clients of the API for one base path, with JSON bodies through Jackson.
 */
public class ApiClient {

  /**
   * Marker of the API client interfaces that buildClient makes.
   */
  public interface Api {
  }

  private String basePath;

  public String getBasePath() {
    return basePath;
  }

  public ApiClient setBasePath(String basePath) {
    this.basePath = basePath;
    return this;
  }

  /**
   * Each call builds a new client that takes basePath as it is now, so a later setBasePath does
   * not change clients already built.
   */
  public <T extends Api> T buildClient(Class<T> clientClass) {
    return Feign.builder()
        .encoder(new JacksonEncoder())
        .decoder(new JacksonDecoder())
        .target(clientClass, basePath);
  }
}
