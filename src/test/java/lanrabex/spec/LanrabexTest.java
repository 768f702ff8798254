/*
 * Tests terms built through the Lanrabex factory methods: equal arguments give one shared object,
 * list operations return new lists and leave the receiver as it was, and position wrappers over a
 * specification can be walked pre-order, post-order and by visitor. Replacing a subterm through a
 * position builds a new root at the same path and leaves the old tree untouched. Terms and
 * positions print as readable text and as Java code. demo() builds the fixture that every test but
 * listOperations starts from, and calling it again gives back the same object.
 */
package lanrabex.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import lanrabex.common.LanrabexNodePos;

public class LanrabexTest {

    /**
     * Fixes the file name to "d.lan", so two ids are the same object exactly when name, list flag
     * and line agree.
     */
    private static SortId id(String name, boolean isList, int line) {
        return Lanrabex.SortId(name, isList, "d.lan", line);
    }

    /**
     * A small specification, put together the way the parser's actions do it.
     */
    private static Specification demo() {
        // First parameter: Ext with an Empty selector and false; second: Items with selector
        // "items" and true.
        TupleParamList params = Lanrabex.TupleParamList()
                .appBack(Lanrabex.TupleParam(id("Ext", false, 5), Lanrabex.Empty(), false))
                .appBack(Lanrabex.TupleParam(id("Items", false, 5), Lanrabex.Selector("items"), true));
        // Variant alternatives in order: the Ext id at index 0, then the ListProd at index 1,
        // which replaceBuildsNewTree reaches by get(1).
        VariantParamList alternatives = Lanrabex.VariantParamList(id("Ext", false, 6))
                .add(Lanrabex.ListProd(id("Items", true, 7), id("Item", false, 7)));
        ProductionList prods = Lanrabex.ProductionList()
                .appBack(Lanrabex.TupleProd(id("Spec", false, 5), params))
                .appBack(Lanrabex.VariantProd(id("Item", false, 6), alternatives))
                .appBack(Lanrabex.ListProd(id("Items", true, 8), id("Item", false, 8)));
        // Child order is name, backend blocks, roots, externals, imports, includes, productions,
        // file names, so includes sit at index 5 and productions at index 6, as the printed paths
        // below show.
        return Lanrabex.Specification("Demo",
                Lanrabex.BackendBlockList().add(Lanrabex.BackendBlock(1, "java", "x")),
                Lanrabex.RootList(Lanrabex.Root(id("Spec", false, 1), "Pos")).conc(Lanrabex.RootList()),
                Lanrabex.ExternalList(Lanrabex.External(id("Ext", false, 2))).conc(Lanrabex.ExternalList()),
                Lanrabex.ImportList().appBack(Lanrabex.Import("base", "d.lan", 3)),
                Lanrabex.IncludeList(Lanrabex.Include("inc", "d.lan", 4)),
                prods,
                Lanrabex.FileNameList("d.lan"));
    }

    @Test
    public void equalTermsAreOneObject() {
        Specification spec = demo();
        // A second demo() builds equal terms and gets the same object back, and positions over
        // that term are shared in the same way.
        assertSame(spec, demo());
        assertSame(Lanrabex.SpecificationPos(spec), Lanrabex.SpecificationPos(demo()));
        // Ids that differ only in the list flag are different objects.
        assertNotSame(id("A", false, 1), id("A", true, 1));
        // An Import and an Include with the same fields are not equal, so the sort takes part in
        // equality.
        assertNotEquals(Lanrabex.Import("a", "f", 1), Lanrabex.Include("a", "f", 1));
    }

    @Test
    public void listOperations() {
        Import a = Lanrabex.Import("a", "f", 1), b = Lanrabex.Import("b", "f", 2), c = Lanrabex.Import("c", "f", 3);
        ImportList ab = Lanrabex.ImportList().appBack(a).appBack(b);
        ImportList aba = Lanrabex.ImportList(a, b, a);

        assertSame(Lanrabex.ImportList(a, b), ab);
        assertSame(Lanrabex.ImportList(c, a, b), ab.appFront(c));
        assertSame(Lanrabex.ImportList(a, b, a, b), ab.conc(ab));
        // remove drops every occurrence: [a, b, a] without a leaves [b].
        assertSame(Lanrabex.ImportList(b), aba.remove(a));
        assertSame(Lanrabex.ImportList(a), ab.front());
        assertSame(Lanrabex.ImportList(b), ab.back());
        assertSame(Lanrabex.ImportList(b, a), ab.reverse());
        // The end index is exclusive: indices 1 and 2 of [a, b, a] give [b, a].
        assertSame(Lanrabex.ImportList(b, a), aba.sublist(1, 3));
        assertSame(Lanrabex.ImportList(a, c), ab.replace(1, c));
        // A negative index counts from the end, so -1 is the last element, b.
        assertSame(b, ab.get(-1));
        // the receiver stays as it was
        assertEquals(2, ab.size());
        assertSame(a, ab.get(0));

        // sets keep first occurrences in order, and the set ops work on the set form
        ImportList set = aba.toSet();
        // toSet keeps each element's first occurrence in order: [a, b, a] becomes [a, b].
        assertSame(ab, set);
        assertSame(set, set.toSet());
        assertSame(set, aba.setAdd(a));
        // setAdd appends only an absent element, so a changes nothing and c goes last.
        assertSame(Lanrabex.ImportList(a, b, c), aba.setAdd(c));
        assertSame(Lanrabex.ImportList(a), aba.setRemove(b));
        // The union starts from the set form [a, b] and adds c once; the duplicates b and c from
        // the argument are dropped.
        assertSame(Lanrabex.ImportList(a, b, c), aba.setUnion(Lanrabex.ImportList(c, b, c)));
        assertSame(Lanrabex.ImportList(b), aba.setIntersection(Lanrabex.ImportList(c, b)));
        assertSame(Lanrabex.ImportList(b), aba.setWithout(Lanrabex.ImportList(a)));

        // a list made from an array of one alternative takes the others too
        TupleProd tuple = Lanrabex.TupleProd(id("T", false, 1), Lanrabex.TupleParamList());
        ListProd list = Lanrabex.ListProd(id("L", true, 1), id("E", false, 1));
        // The list's element type is the production sort, not TupleProd, so a ListProd can still
        // be added.
        assertSame(Lanrabex.ProductionList(tuple, list), Lanrabex.ProductionList(new TupleProd[]{tuple}).setAdd(list));
        // Each case must throw IllegalArgumentException: start after end, end past the size,
        // replace at the size, a negative index in replace (which get accepts), and an element of
        // the wrong sort.
        Runnable[] refused = {
                () -> aba.sublist(2, 1),
                () -> aba.sublist(0, 4),
                () -> ab.replace(2, c),
                () -> ab.replace(-1, c),
                () -> ab.replace(0, Lanrabex.Include("a", "f", 1)),
        };
        // The failure message names the index of the case that was accepted; any other exception
        // type fails the test.
        for (int i = 0; i < refused.length; i++) {
            try {
                refused[i].run();
                fail("case " + i + " accepted");
            } catch (IllegalArgumentException e) {
                // expected
            }
        }
    }

    /**
     * Records positions in pre-order and post-order by recursion, and for each child checks its
     * parent, its siblings and that its path is the parent's path plus its index.
     */
    private static void collectPre(Lanrabex.SortPos p, List<Lanrabex.SortPos> pre, List<Lanrabex.SortPos> post) {
        pre.add(p);
        if (p instanceof LanrabexNodePos) {
            LanrabexNodePos<?, ?> node = (LanrabexNodePos<?, ?>) p;
            for (int i = 0; i < node.size(); i++) {
                Lanrabex.SortPos child = (Lanrabex.SortPos) node.get(i);
                assertSame(p, child.parent());
                // The first child has no left sibling and the last has no right sibling.
                assertSame(i == 0 ? null : node.get(i - 1), child.lsib());
                assertSame(i == node.size() - 1 ? null : node.get(i + 1), child.rsib());
                List<Integer> path = new ArrayList<Integer>(p.path());
                path.add(i);
                assertEquals(path, child.path());
                collectPre(child, pre, post);
            }
        }
        post.add(p);
    }

    @Test
    public void walkOverSpecificationPos() {
        SpecificationPos root = Lanrabex.SpecificationPos(demo());
        List<Lanrabex.SortPos> pre = new ArrayList<Lanrabex.SortPos>(), post = new ArrayList<Lanrabex.SortPos>();
        collectPre(root, pre, post);

        List<Lanrabex.SortPos> walked = new ArrayList<Lanrabex.SortPos>();
        // preOrder returns null after the last position; following each path from the root must
        // reach the same object.
        for (Lanrabex.SortPos p = root; p != null; p = p.preOrder()) {
            walked.add(p);
            assertSame(p, root.follow(p.path()));
        }
        assertEquals(pre, walked);

        walked.clear();
        for (Lanrabex.SortPos p = root.postOrderStart(); p != null; p = p.postOrder())
            walked.add(p);
        assertEquals(post, walked);
        // preOrderSkip passes over the whole production subtree to its right sibling, the file
        // names at index 7.
        assertSame(root.filenames(), root.prodList().preOrderSkip());
        // The single file name is the last position in pre-order, so skipping it ends the walk.
        assertNull(root.filenames().toList().get(0).preOrderSkip());

        // the visitor reaches the leaves in the same order, through the variant switches
        final List<Object> leaves = new ArrayList<Object>();
        // Only the leaf visits are overridden, so the default visits of nodes and variants must
        // pass on to every child in order.
        new SpecificationPos.DefaultVisitor<RuntimeException>() {
            @Override public void visit(StringPos pos) { leaves.add(pos); }
            @Override public void visit(IntegerPos pos) { leaves.add(pos); }
            @Override public void visit(BooleanPos pos) { leaves.add(pos); }
            @Override public void visit(EmptyPos pos) { leaves.add(pos); }
        }.visit(root);
        List<Object> expected = new ArrayList<Object>();
        for (Lanrabex.SortPos p : pre)
            if (!(p instanceof LanrabexNodePos) || p instanceof EmptyPos) expected.add(p);
        assertEquals(expected, leaves);
    }

    @Test
    public void replaceBuildsNewTree() {
        Specification spec = demo();
        String before = spec.toString();
        SpecificationPos root = Lanrabex.SpecificationPos(spec);
        VariantProdPos variant = (VariantProdPos) root.prodList().toList().get(1);
        ListProdPos inner = (ListProdPos) variant.params().toList().get(1);
        SortIdPos param = inner.param();

        // Returns a position in a new tree at the same path; param and its root stay as they were.
        SortIdPos renamed = param.replaceName("Thing");
        assertEquals("Thing", renamed.term().name());
        assertEquals(param.path(), renamed.path());
        assertSame(Lanrabex.SpecificationPos(renamed.root().term()), renamed.root());
        // The new root's term equals the one built by hand with replaceProdList and replace at
        // index 1.
        assertSame(spec.replaceProdList(spec.prodList().replace(1,
                Lanrabex.VariantProd(id("Item", false, 6), Lanrabex.VariantParamList(id("Ext", false, 6),
                        Lanrabex.ListProd(id("Items", true, 7), Lanrabex.SortId("Thing", false, "d.lan", 7)))))),
                renamed.root().term());
        // the old tree is unchanged, and replacing back gives the old positions
        assertEquals(before, spec.toString());
        assertSame(spec, root.term());
        assertEquals("Item", param.name().term());
        // Renaming back gives equal terms, so the original position object comes back.
        assertSame(param, renamed.replaceName("Item"));

        // appBack on the list position gives the new list at path [6] under a new root, with 4
        // productions, while the old list keeps 3.
        ProductionListPos grown = root.prodList().appBack(Lanrabex.ListProd(id("More", true, 9), id("Item", false, 9)));
        assertEquals(Arrays.asList(6), grown.path());
        assertEquals(4, grown.term().size());
        assertSame(grown.term(), grown.parent().term().prodList());
        assertEquals(3, root.prodList().term().size());
        assertEquals("Other", root.replaceName("Other").term().name());
    }

    @Test
    public void printing() throws IOException {
        Specification spec = demo();
        SpecificationPos root = Lanrabex.SpecificationPos(spec);
        // toJavaCode appends to the builder and returns it.
        String code = spec.toJavaCode(new StringBuilder()).toString();
        IncludePos include = root.includeList().toList().get(0);
        TupleParamPos param = ((TupleProdPos) root.prodList().toList().get(0)).params().toList().get(0);

        assertEquals("Include( \"inc\", \"d.lan\", 4 )", include.term().toString());
        assertEquals("Lanrabex.Include( \"inc\", \"d.lan\", 4 )", include.term().toJavaCode(new StringBuilder()).toString());
        assertTrue(code, code.startsWith("Lanrabex.Specification( \"Demo\", Lanrabex.BackendBlockList( Lanrabex.BackendBlock( 1, \"java\", \"x\" ) ), "));

        // A position prints as its term, "@", the root sort name and the path indices joined by
        // dots.
        assertEquals(spec.toString() + "@Specification", root.toString());
        assertEquals("Include( \"inc\", \"d.lan\", 4 )@Specification.5.0", include.toString());
        assertEquals("\"inc\"@Specification.5.0.0", include.name().toString());
        // Path 6.0.1.0.1: productions, first production, its parameter list, first parameter, its
        // selector.
        assertEquals("Empty(  )@Specification.6.0.1.0.1", param.selector().toString());
        assertEquals("LanrabexList( Include( \"inc\", \"d.lan\", 4 )@Specification.5.0 )", root.includeList().toList().toString());
        // A position's Java code rebuilds the root and then applies get for each index of the
        // path.
        assertEquals("Lanrabex.SpecificationPos( " + code + " ).get(6).get(0).get(1).get(0).get(1)",
                param.selector().toJavaCode(new StringBuilder()).toString());
    }
}
