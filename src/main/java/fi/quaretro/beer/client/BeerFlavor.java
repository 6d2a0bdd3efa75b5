/*
 * Holds one flavor as JSON with only its name, read from the "name" property; equals and hashCode
 * depend on that name alone, and toString prints it in the same indented layout as Beer.
 */
package fi.quaretro.beer.client;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * BeerFlavor
 */
public class BeerFlavor {
  @JsonProperty("name")
  private String name = null;

  /**
   * Sets the name and returns this same object, for chaining.
   */
  public BeerFlavor name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Flavor name
   * @return name
  **/
  @ApiModelProperty("")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BeerFlavor beerFlavor = (BeerFlavor) o;
    // Two flavors whose names are both null count as equal.
    return Objects.equals(this.name, beerFlavor.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BeerFlavor {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
