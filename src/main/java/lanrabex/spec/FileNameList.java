/*
 * Defines a list of String file names as a term of the Lanrabex specification, with every list
 * operation narrowed to return FileNameList. Impl delegates each operation to LanrabexListImpl and
 * casts the result to FileNameList. Its createInstance produces Impl instances routed through
 * Lanrabex.unique. Null names are refused both in the constructor and in createInstance.
 * toJavaCode writes a constructor expression with escaped names, and toString writes a readable
 * form with names as they are.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;
import lanrabex.common.LanrabexTermCache;

/**
 * Lists of file names
 */
public interface FileNameList extends LanrabexList<String> {	
  //** general methods of list term: add, concatenate, ... **//
  
  public FileNameList add(String newElement);
  /**
   * Redeclared with FileNameList as the return type, so chained calls keep the list type without
   * casts by the caller.
   */
  public FileNameList addAll(LanrabexList<? extends String> newElements);
  public FileNameList remove(String element);
  public FileNameList removeAll(LanrabexList<? extends String> elements);
  public FileNameList appBack(String newElement);
  public FileNameList appFront(String newElement);
  public FileNameList conc(LanrabexList<? extends String> list);
  public FileNameList front();
  public FileNameList back();
  public FileNameList reverse();
  public FileNameList sublist(int from, int to);
  /**
   * Impl passes the Object argument to LanrabexListImpl.replace unchanged and casts the result.
   */
  public FileNameList replace(int i, Object newElement);
  // sets
  public FileNameList toSet();
  public FileNameList setAdd(String newElement);
  public FileNameList setRemove(String element);
  public FileNameList setUnion(LanrabexList<? extends String> list);
  public FileNameList setIntersection(LanrabexList<? extends String> list);
  public FileNameList setWithout(LanrabexList<? extends String> list);

  /**
   * Visit overloads for the element sort String and for the list itself.
   */
  static interface VisitorType<E extends Throwable> {
    void visit(String term) throws E;

    void visit(FileNameList term) throws E;  
  }

  /**
   * Adds no methods, so a subclass must implement both visit overloads.
   */
  abstract class Visitor<E extends Throwable> implements VisitorType<E> { }

  static public class Impl extends LanrabexListImpl<String>
  implements FileNameList
  {
    /**
     * Hands the elements to LanrabexListImpl, then throws IllegalArgumentException if any is null;
     * for example Impl("a", null) fails.
     */
    Impl(String ... elements) {
      super(elements);
      
  for (String element: elements) 
    if (element == null) 
      throw new IllegalArgumentException("constructor of sort FileNameList invoked with null element");
    }
    
    // used inside unique, do not create new unique instance
    private Impl() { } 
    
  /**
   * Checks for nulls, fills a bare Impl from the private constructor, and returns the instance
   * Lanrabex.unique gives back, cast to Impl.
   */
  @Override
  protected FileNameList createInstance(String[] newElements, boolean isSet) {
    for (String newElement: newElements) 
        if (newElement == null) 
          throw new IllegalArgumentException("constructor of sort FileNameList invoked with null element");
          
    Impl newList = new Impl();
    newList.values = newElements; // assume this is a compacted array of values (no null elements)

    // uniquify
    newList = (Impl)Lanrabex.unique(newList);

    // When isSet is true, set points to the list itself, recording that it is already a set.
    if (isSet)
      // safe cast, unique returns same type
      newList.set = newList; 

    return newList;
  }
  
  /**
   * Java cannot create a generic array, so the String array of the requested capacity is made
   * here.
   */
  @Override
  protected String[] createArray(int capacity) {
      return new String[capacity];
  }
  
  
  //** general methods of list term **//

  public FileNameList add(String newElement) { return (FileNameList)super.add(newElement); }
  /**
   * Each operation delegates to LanrabexListImpl and casts the result; the cast fails with
   * ClassCastException if the superclass result is not a FileNameList.
   */
  public FileNameList addAll(LanrabexList<? extends String> newElements) { return (FileNameList)super.addAll(newElements); }
  public FileNameList remove(String element) { return (FileNameList)super.remove(element); }
  public FileNameList removeAll(LanrabexList<? extends String> elements) { return (FileNameList)super.removeAll(elements); }
  public FileNameList appBack(String newElement) { return (FileNameList)super.appBack(newElement); }
  public FileNameList appFront(String newElement) { return (FileNameList)super.appFront(newElement); }
  public FileNameList conc(LanrabexList<? extends String> list) { return (FileNameList)super.conc(list); }
  public FileNameList front() { return (FileNameList)super.front(); }
  public FileNameList back() { return (FileNameList)super.back(); }
  public FileNameList reverse() { return (FileNameList)super.reverse(); }
  public FileNameList sublist(int from, int to) { return (FileNameList)super.sublist(from, to); }
  public FileNameList replace(int i, Object newElement) { return (FileNameList)super.replace(i, newElement); }
  // sets
  public FileNameList toSet() { return (FileNameList)super.toSet(); }
  public FileNameList setAdd(String newElement) { return (FileNameList)super.setAdd(newElement); }
  public FileNameList setRemove(String element) { return (FileNameList)super.setRemove(element); }
  public FileNameList setUnion(LanrabexList<? extends String> list) { return (FileNameList)super.setUnion(list); }
  public FileNameList setIntersection(LanrabexList<? extends String> list) { return (FileNameList)super.setIntersection(list); }
  public FileNameList setWithout(LanrabexList<? extends String> list) { return (FileNameList)super.setWithout(list); }
 
  /**
   * Writes a constructor call and escapes each name with LanrabexTermCache.escape; an empty list
   * gives Lanrabex.FileNameList(  ) with two spaces.
   */
  public Appendable toJavaCode(Appendable b) throws IOException {
  	boolean first = true;
  	b.append("Lanrabex.FileNameList");
  	b.append("( ");
  	for (String v : values) {
  	  if (first) 
  	    first = false;
      else 
  	    b.append(", ");
      
      // Each name is wrapped in double quotes. Example: a.txt and b.txt give Lanrabex.FileNameList(
      // "a.txt", "b.txt" ).
      b.append("\"").append(LanrabexTermCache.escape(v)).append("\""); 
  	}
  	b.append(" )");
  	return b;
  }
  
    
  public Appendable toString(Appendable b) throws IOException {
  	boolean first = true;
  	// Same layout as toJavaCode, but headed FileNameList without the Lanrabex prefix.
  	b.append("FileNameList");
  	b.append("( ");
  	for (String v : values) {
  	  if (first) 
  	    first = false;
      else 
  	    b.append(", ");
      
      // The name is written as it is, without the escape step that toJavaCode applies.
      b.append("\"").append(v.toString()).append("\""); 
  	}
  	b.append(" )");
  	return b;
  }
    
  
  // name of the sort and name of the specification the sort is part of
  public final String specName() { return "Lanrabex"; }
  /**
   * Reports the specification and sort names as constants.
   */
  public final String sortName() { return "FileNameList"; }
  
      
  }

}
