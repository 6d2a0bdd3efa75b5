/*
 * Holds one beer as the client sends and receives it in JSON, each field mapped by Jackson to the
 * property named in its @JsonProperty. The chaining methods named after the fields set a field and
 * return the same object, so a chain edits one instance in place; the setters do the same without
 * returning it. Every field starts as null, equals and hashCode use all five fields, and toString
 * prints them indented.
 */
package fi.quaretro.beer.client;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * Beer
 */
public class Beer {
  @JsonProperty("id")
  private Long id = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("abv")
  private Float abv = null;

  /**
   * The list is kept as passed, not copied, so later changes to that list show in this beer.
   */
  @JsonProperty("flavors")
  private List<String> flavors = null;

  @JsonProperty("externalServices")
  private BeerExternalServices externalServices = null;

  /**
   * Returns this, not a copy: created.abv(8f) in the tests changes created itself.
   */
  public Beer id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Beer id
   * @return id
  **/
  @ApiModelProperty("")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Beer name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Beer name
   * @return name
  **/
  @ApiModelProperty("")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Beer abv(Float abv) {
    this.abv = abv;
    return this;
  }

   /**
   * Alcohol by volume
   * @return abv
  **/
  @ApiModelProperty("")
  public Float getAbv() {
    return abv;
  }

  public void setAbv(Float abv) {
    this.abv = abv;
  }

  public Beer flavors(List<String> flavors) {
    this.flavors = flavors;
    return this;
  }

   /**
   * Flavor names
   * @return flavors
  **/
  @ApiModelProperty("")
  public List<String> getFlavors() {
    return flavors;
  }

  public void setFlavors(List<String> flavors) {
    this.flavors = flavors;
  }

  public Beer externalServices(BeerExternalServices externalServices) {
    this.externalServices = externalServices;
    return this;
  }

   /**
   * Ids of the beer in external services
   * @return externalServices
  **/
  @ApiModelProperty("")
  public BeerExternalServices getExternalServices() {
    return externalServices;
  }

  public void setExternalServices(BeerExternalServices externalServices) {
    this.externalServices = externalServices;
  }


  /**
   * Objects.equals counts two nulls as equal, and flavors compare as lists, so the same flavors in
   * another order make beers unequal; the getClass check keeps a subclass instance from equaling a
   * Beer.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Beer beer = (Beer) o;
    return Objects.equals(this.id, beer.id) &&
        Objects.equals(this.name, beer.name) &&
        Objects.equals(this.abv, beer.abv) &&
        Objects.equals(this.flavors, beer.flavors) &&
        Objects.equals(this.externalServices, beer.externalServices);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so changing one after the beer goes into a hash set or
    // map changes its hash.
    return Objects.hash(id, name, abv, flavors, externalServices);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Beer {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    abv: ").append(toIndentedString(abv)).append("\n");
    sb.append("    flavors: ").append(toIndentedString(flavors)).append("\n");
    sb.append("    externalServices: ").append(toIndentedString(externalServices)).append("\n");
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
    // Each line break of a nested value gains four spaces, so a multi-line externalServices text
    // lines up under its field.
    return o.toString().replace("\n", "\n    ");
  }

}
