/*
 * An empty item type with no fields or methods.
 */
package mark.taylor.babygirlphotofashion;

public class marktaylordata {

}
