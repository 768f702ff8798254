/*
 * Holds an ordered list of VariantTermSortDescriptor values on top of LanrabexListImpl, which does
 * the list and set work. Each override here calls the base method and casts its result to
 * VariantTermSortDescriptors, so chained calls keep the narrow type. New instances come from
 * createInstance, which rejects null elements, fills a blank Impl with the given array, passes it
 * through Descriptors.unique and, on request, marks it as a set. toJavaCode and toString walk the
 * elements in order and leave the rendering of each element to the descriptor itself.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexList;
import lanrabex.common.LanrabexListImpl;

public interface VariantTermSortDescriptors
    extends LanrabexList<VariantTermSortDescriptor> {
    
    public VariantTermSortDescriptors add(VariantTermSortDescriptor element);
    public VariantTermSortDescriptors addAll(LanrabexList<? extends VariantTermSortDescriptor> other);
    public VariantTermSortDescriptors remove(VariantTermSortDescriptor element);
    public VariantTermSortDescriptors removeAll(LanrabexList<? extends VariantTermSortDescriptor> others);
    public VariantTermSortDescriptors appBack(VariantTermSortDescriptor element);
    public VariantTermSortDescriptors appFront(VariantTermSortDescriptor element);
    public VariantTermSortDescriptors conc(LanrabexList<? extends VariantTermSortDescriptor> other);
    public VariantTermSortDescriptors front();
    public VariantTermSortDescriptors back();
    public VariantTermSortDescriptors reverse();
    public VariantTermSortDescriptors sublist(int start, int end);
    public VariantTermSortDescriptors replace(int at, Object replaceWith);
  
    public VariantTermSortDescriptors toSet();
    public VariantTermSortDescriptors setAdd(VariantTermSortDescriptor element);
    public VariantTermSortDescriptors setRemove(VariantTermSortDescriptor element);
    public VariantTermSortDescriptors setUnion(LanrabexList<? extends VariantTermSortDescriptor> other);
    public VariantTermSortDescriptors setIntersection(LanrabexList<? extends VariantTermSortDescriptor> other);
    public VariantTermSortDescriptors setWithout(LanrabexList<? extends VariantTermSortDescriptor> other);
    /**
     * Covers the element type, the three component types of an element (String, Integer, Boolean)
     * and the list itself, so one visitor can handle a list, its descriptors and their fields.
     */
    public static interface VisitorType <E extends Throwable> {
        void visit(VariantTermSortDescriptor element) throws E;
        void visit(String element) throws E;
        void visit(Integer element) throws E;
        void visit(Boolean element) throws E;
        void visit(VariantTermSortDescriptors element) throws E;
      }
    
    public abstract static class Visitor<E extends Throwable>
      implements VariantTermSortDescriptors.VisitorType<E> {}
  
    /**
     * The elements live in the inherited values array and the set marker in the inherited set
     * field; this class adds only type-specific construction, array creation and result casts.
     */
    class Impl extends LanrabexListImpl<VariantTermSortDescriptor>
      implements VariantTermSortDescriptors {
        /**
         * Java requires super(values) to run first, so the null-element check happens after the
         * base constructor has already received the array; a null element still makes construction
         * fail with IllegalArgumentException.
         */
        Impl(VariantTermSortDescriptor... values) {
            super(values);
            for(VariantTermSortDescriptor value: values) { if (value == null) throw
              new IllegalArgumentException("constructor of sort VariantTermSortDescriptors invoked with null element"); }
          }
      
        private Impl() {}
      
        /**
         * Builds every new list instance from an array: [a, null] throws before anything is built,
         * while [a, b] yields a list of a then b.
         */
        @Override
        protected VariantTermSortDescriptors createInstance(VariantTermSortDescriptor[] values, boolean set) {
            for (VariantTermSortDescriptor value: values) if (value == null) throw
              new IllegalArgumentException("constructor of sort VariantTermSortDescriptors invoked with null element");
            // The private no-argument constructor skips the varargs checks, which the loop above
            // has just done.
            Impl list = new Impl();
            // The array is assigned directly, not copied, so whoever passed it must not change it
            // afterwards.
            list.values = values;
            // The list used from here on is whatever Descriptors.unique returns, which need not be
            // the object just built; the cast requires that result to be an Impl.
            list = (Impl)Descriptors.unique(list);
            // Set marking happens after unique, so the flag lands on the returned instance, and a
            // set list points its set field at itself.
            if(set) list.set = list;
            return list;
          }
          
        /**
         * A generic element type cannot allocate an array, so this method supplies one typed as
         * VariantTermSortDescriptor[] of the requested size.
         */
        @Override
        protected VariantTermSortDescriptor[] createArray(int size) {
          return new VariantTermSortDescriptor[size];
        }
        
        /**
         * Like each override below, this delegates to LanrabexListImpl and only narrows the result
         * type with a cast.
         */
        @Override
        public VariantTermSortDescriptors add(VariantTermSortDescriptor element) {
            return (VariantTermSortDescriptors)super.add(element);
          }
        
        @Override
        public VariantTermSortDescriptors addAll(LanrabexList<? extends VariantTermSortDescriptor> other) {
            return (VariantTermSortDescriptors)super.addAll(other);
          }
        
        @Override
        public VariantTermSortDescriptors remove(VariantTermSortDescriptor element) {
            return (VariantTermSortDescriptors)super.remove(element);
          }
        
        @Override
        public VariantTermSortDescriptors removeAll(LanrabexList<? extends VariantTermSortDescriptor> others) {
            return (VariantTermSortDescriptors)super.removeAll(others);
          }
        
        @Override
        public VariantTermSortDescriptors appBack(VariantTermSortDescriptor element) {
            return (VariantTermSortDescriptors)super.appBack(element);
          }
        
        @Override
        public VariantTermSortDescriptors appFront(VariantTermSortDescriptor element) {
            return (VariantTermSortDescriptors)super.appFront(element);
          }
        
        @Override
        public VariantTermSortDescriptors conc(LanrabexList<? extends VariantTermSortDescriptor> other) {
            return (VariantTermSortDescriptors)super.conc(other);
          }
        
        @Override
        public VariantTermSortDescriptors front() {
            return (VariantTermSortDescriptors)super.front();
          }
        
        @Override
        public VariantTermSortDescriptors back() {
            return (VariantTermSortDescriptors)super.back();
          }
        
        @Override
        public VariantTermSortDescriptors reverse() {
            return (VariantTermSortDescriptors)super.reverse();
          }
        
        @Override
        public VariantTermSortDescriptors sublist(int start, int end) {
            return (VariantTermSortDescriptors)super.sublist(start, end);
          }
        
        /**
         * Takes an untyped Object like the base replace, so this method itself does no
         * element-type check on replaceWith.
         */
        @Override
        public VariantTermSortDescriptors replace(int at, Object replaceWith) {
            return (VariantTermSortDescriptors)super.replace(at, replaceWith);
          }
        
        
        @Override
        public VariantTermSortDescriptors toSet() {
            return (VariantTermSortDescriptors)super.toSet();
          }
        
        @Override
        public VariantTermSortDescriptors setAdd(VariantTermSortDescriptor element) {
            return (VariantTermSortDescriptors)super.setAdd(element);
          }
        
        @Override
        public VariantTermSortDescriptors setRemove(VariantTermSortDescriptor element) {
            return (VariantTermSortDescriptors)super.setRemove(element);
          }
        
        @Override
        public VariantTermSortDescriptors setUnion(LanrabexList<? extends VariantTermSortDescriptor> other) {
            return (VariantTermSortDescriptors)super.setUnion(other);
          }
        
        @Override
        public VariantTermSortDescriptors setIntersection(LanrabexList<? extends VariantTermSortDescriptor> other) {
            return (VariantTermSortDescriptors)super.setIntersection(other);
          }
        
        @Override
        public VariantTermSortDescriptors setWithout(LanrabexList<? extends VariantTermSortDescriptor> other) {
            return (VariantTermSortDescriptors)super.setWithout(other);
          }
        
        /**
         * Writes the prefix, then each element's own toJavaCode separated by ", ", then " )"; an
         * empty list gives "Descriptors.VariantTermSortDescriptors(  )" with two spaces inside the
         * parentheses.
         */
        public Appendable toJavaCode(Appendable out) throws IOException {
            out.append("Descriptors.VariantTermSortDescriptors")
              .append("( ");
            boolean first = true;
            for(VariantTermSortDescriptor term: values) {
                // The first flag puts a separator before every element except the first, so two
                // elements come out as "x, y" with no trailing comma.
                if(first) first = false;
                else out.append(", ");
                term.toJavaCode(out);
              }
            out.append(" )");
            return out;
          }
        
        /**
         * Uses the same layout as toJavaCode but calls each element's toString, so filenames
         * appear without escaping.
         */
        public Appendable toString(Appendable out) throws IOException {
            out.append("VariantTermSortDescriptors")
              .append("( ");
            boolean first = true;
            for(VariantTermSortDescriptor term: values) {
                if(first) first = false;
                else out.append(", ");
                term.toString(out);
              }
            out.append(" )");
            return out;
          }
        
        public final String sortName() {
            return "VariantTermSortDescriptors";
          }
        
        public final String specName() {
            return "Descriptors";
          }
      }
  }
