package fi.quaretro.beer;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.stream.Collectors;

/**
 * Encodes query values for the maps that Feign sends as they stand (@QueryMap(encoded=true)).
 * A null result leaves the parameter out of the query.
 */
public final class EncodingUtils {

  private EncodingUtils() {
  }

  /**
   * Percent-encodes the value's text in UTF-8; null stays null.
   */
  public static String encode(Object value) {
    if (value == null) {
      return null;
    }
    // URLEncoder writes a space as "+"; this turns it into "%20". A literal "+" is already "%2B",
    // so only spaces change: "a b+c" gives "a%20b%2Bc".
    return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8).replace("+", "%20");
  }

  /**
   * Encodes each element and joins them in the given format; "csv" joins with ",". A null or
   * empty collection gives null.
   */
  public static String encodeCollection(Collection<?> values, String collectionFormat) {
    // The format is checked first, so an unsupported one throws even for a null or empty
    // collection.
    if (!"csv".equals(collectionFormat)) {
      throw new IllegalArgumentException("Unsupported collection format: " + collectionFormat);
    }
    if (values == null || values.isEmpty()) {
      return null;
    }
    // Elements are encoded one by one, so a comma inside a value becomes "%2C" and does not split
    // it: ["a,b", "c"] gives "a%2Cb,c".
    return values.stream().map(EncodingUtils::encode).collect(Collectors.joining(","));
  }
}
