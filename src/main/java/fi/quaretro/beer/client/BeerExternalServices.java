/*
 * Holds two optional external-system identifiers for a beer as a mutable JSON model. Jackson maps
 * each field by its annotated name, the fluent setters return this for chaining, and the plain
 * setters return nothing. equals, hashCode and toString all read both fields, so a new field must
 * be added to all three.
 */
package fi.quaretro.beer.client;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * BeerExternalServices
 */
public class BeerExternalServices {
  /**
   * The annotation fixes the JSON key, so renaming the Java field keeps the wire format unchanged.
   */
  @JsonProperty("untappdId")
  private String untappdId = null;

  @JsonProperty("rateBeerId")
  private String rateBeerId = null;

  public BeerExternalServices untappdId(String untappdId) {
    this.untappdId = untappdId;
    return this;
  }

   /**
   * Untappd external system id
   * @return untappdId
  **/
  @ApiModelProperty("")
  public String getUntappdId() {
    return untappdId;
  }

  public void setUntappdId(String untappdId) {
    this.untappdId = untappdId;
  }

  public BeerExternalServices rateBeerId(String rateBeerId) {
    this.rateBeerId = rateBeerId;
    return this;
  }

   /**
   * RateBeer external system id
   * @return rateBeerId
  **/
  @ApiModelProperty("")
  public String getRateBeerId() {
    return rateBeerId;
  }

  public void setRateBeerId(String rateBeerId) {
    this.rateBeerId = rateBeerId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance never equals a base instance, even with
    // identical ids.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BeerExternalServices beerExternalServices = (BeerExternalServices) o;
    return Objects.equals(this.untappdId, beerExternalServices.untappdId) &&
        Objects.equals(this.rateBeerId, beerExternalServices.rateBeerId);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping the two consistent; null fields
    // hash without error.
    return Objects.hash(untappdId, rateBeerId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BeerExternalServices {\n");
    
    sb.append("    untappdId: ").append(toIndentedString(untappdId)).append("\n");
    sb.append("    rateBeerId: ").append(toIndentedString(rateBeerId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines to line up under the field label, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
