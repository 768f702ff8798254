/*
 * Turns each grammar reduction of a Lanrabex specification into a spec-tree node built through the
 * static Lanrabex factory methods. do_action receives the production number and dispatches to one
 * method per grammar alternative. Each method reads the values of the right-hand-side symbols from
 * the parse stack at fixed offsets below XTOP, with XTOP-0 being the last symbol. It builds RESULT
 * and wraps it in a new Symbol carrying the nonterminal's index and the span from the first to the
 * last right-hand-side symbol. Nodes are built bottom-up, and header items are collected in one
 * Vector until the top rule sorts them by kind and stores the finished Specification in
 * parser.spec. Along the way the actions read parser.filename and parser.IO and append recovery
 * messages to parser.errors.
 */
package lanrabex.frontend;

import java.util.List;
import java.util.Vector;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

import lanrabex.spec.BackendBlock;
import lanrabex.spec.BackendBlockList;
import lanrabex.spec.External;
import lanrabex.spec.ExternalList;
import lanrabex.spec.Import;
import lanrabex.spec.ImportList;
import lanrabex.spec.Include;
import lanrabex.spec.IncludeList;
import lanrabex.spec.Lanrabex;
import lanrabex.spec.ListProd;
import lanrabex.spec.Production;
import lanrabex.spec.ProductionList;
import lanrabex.spec.Root;
import lanrabex.spec.RootList;
import lanrabex.spec.SortId;
import lanrabex.spec.Specification;
import lanrabex.spec.TupleParam;
import lanrabex.spec.TupleParamList;
import lanrabex.spec.TupleProd;
import lanrabex.spec.VariantParam;
import lanrabex.spec.VariantParamList;
import lanrabex.spec.VariantProd;

/**
 * Semantic actions of the Lanrabex specification parser, one method per grammar production.
 */
class CUP$Parser$actions {
	/**
	 * Reports a syntax error from a recovery rule without stopping the parse: the message is
	 * prefixed with "Syntax Error: " and added to parser.errors together with parser.filename and
	 * line + 1. Callers pass a symbol's left position as the line, and the + 1 matches the one
	 * applied wherever SortId, Include and Import record a line, so an error and a node at the
	 * same token report the same line number.
	 */
	void error(String string, int line, int column) {
		parser.errors.addError(Lanrabex.LanrabexSpecError("Syntax Error: " + string, parser.filename, line + 1));
	}
	/**
	 * The owning parser. Its filename, errors, IO and spec fields hold all state shared between
	 * reductions, apart from the values carried on the parse stack itself.
	 */
	private final Parser parser;
	/**
	 * Must be given the parser before any reduction runs, because most actions dereference parser
	 * for the filename, the debug output or the error list.
	 */
	CUP$Parser$actions(Parser parser) {
		this.parser = parser;
	}

	  /**
	   * Variant alternative with its own parameter list. The stack holds sort_id at XTOP-3, LPAREN
	   * at XTOP-2, the tuple_param_list at XTOP-1 and RPAREN at XTOP-0. A TupleProd is built and
	   * stored in a VariantParam variable, which compiles only because TupleProd is assignable to
	   * VariantParam. Such an alternative therefore has the same shape as a top-level tuple
	   * production, and its debug line reads the same as the one from the tuple_prod rule.
	   */
	  public final Symbol CUP$Parser$variant_param_sort_id_LPAREN_tuple_param_list_RPAREN_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		VariantParam RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-3)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-3)).right;
				SortId id = (SortId) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-3)).value;
				int listleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int listright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				TupleParamList list = (TupleParamList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
		
			    parser.IO.debug("Tuple Production " + id.get(0) + " found !");
			    RESULT = Lanrabex.TupleProd(id, list);
			  
		// Index 9 is shared with the other variant_param alternative, so pipe_list handles both
		// forms alike. The span runs from the sort_id's left position to the RPAREN's right
		// position.
		CUR_TOKEN = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-3)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Bare variant alternative: the SortId reduced from sort_id_list is itself used as the
	   * VariantParam, so SortId must be assignable to VariantParam. Because the source is a
	   * sort_id_list, a starred name is accepted here too, with its true flag carried inside the
	   * SortId.
	   */
	  public final Symbol CUP$Parser$variant_param_sort_id_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		VariantParam RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				SortId id = (SortId) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = id;
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Left-recursive step for pipe_list PIPE variant_param. The pipe_list reduced so far is at
	   * XTOP-2, PIPE at XTOP-1 and the new alternative at XTOP-0. For A | B | C the single-element
	   * rule starts the list with A, and this rule then passes B and then C to add, one reduction
	   * each, in source order.
	   */
	  public final Symbol CUP$Parser$pipe_list_pipe_list_PIPE_variant_param_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		VariantParamList RESULT = null;
		
				int listleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left;
				int listright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).right;
				VariantParamList list = (VariantParamList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).value;
				int paramleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int paramright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				VariantParam param = (VariantParam) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    // Only the value returned by add moves up the stack, so this works whether add
			    // returns a new list or the same one.
			    RESULT = list.add(param);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Base case of pipe_list: the first alternative is wrapped in a one-element
	   * VariantParamList, which the PIPE rule then extends. Both pipe_list rules use index 8.
	   */
	  public final Symbol CUP$Parser$pipe_list_variant_param_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		VariantParamList RESULT = null;
		
				int paramleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int paramright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				VariantParam param = (VariantParam) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = Lanrabex.VariantParamList(param);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * sort_id EQUAL pipe_list: the defined sort is at XTOP-2, EQUAL at XTOP-1 carries no value,
	   * and the alternatives are at XTOP-0. The resulting VariantProd gets index 26 and spans from
	   * the sort_id to the end of the last alternative.
	   */
	  public final Symbol CUP$Parser$variant_prod_sort_id_EQUAL_pipe_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		VariantProd RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).right;
				SortId id = (SortId) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).value;
				int listleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int listright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				VariantParamList list = (VariantParamList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    parser.IO.debug("Variant Production " + id.get(0) + " found !");
			    RESULT = Lanrabex.VariantProd(id, list);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(26, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * sort_id MULT sort_id_list: the sort_id at XTOP-2 names the list production and the
	   * sort_id_list at XTOP-0 gives its element sort. Because the element comes from a
	   * sort_id_list, it may itself be the starred form, whose SortId carries true.
	   */
	  public final Symbol CUP$Parser$list_prod_sort_id_MULT_sort_id_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		ListProd RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).right;
				SortId id = (SortId) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).value;
				int childTypeleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int childTyperight = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				SortId childType = (SortId) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    parser.IO.debug("List Production " + id.get(0) + " found !");
			    RESULT = Lanrabex.ListProd(id, childType);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(25, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Recovery rule for a sort_id_list followed by three names with no commas. The error is
	   * reported at the first name (XTOP-2), whose left position becomes the line and whose right
	   * position is passed as the column. The parameter is then built from the sort_id_list at
	   * XTOP-3 alone, with an empty selector and not optional, so all three names are dropped. The
	   * parse goes on with this parameter in its list.
	   */
	  public final Symbol CUP$Parser$tuple_param_sort_id_list_name_name_name_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		TupleParam RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-3)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-3)).right;
				SortId id = (SortId) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-3)).value;
				int paramleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left;
				int paramright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).right;
				String param = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).value;
		
			    error("Missing comma between tuple production parameters!",paramleft,paramright);
			    RESULT = Lanrabex.TupleParam(id, Lanrabex.Empty(), false);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-3)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Recovery rule for a sort_id_list followed by two names with no comma. XTOP-2 here is the
	   * sort_id_list itself, so both the reported position and the kept type come from it. Both
	   * names are discarded and the selector is left empty.
	   */
	  public final Symbol CUP$Parser$tuple_param_sort_id_list_name_name_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		TupleParam RESULT = null;
		
				int paramleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left;
				int paramright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).right;
				SortId param = (SortId) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).value;
		
		    error("Missing comma between tuple production parameters!",paramleft,paramright);
		    RESULT = Lanrabex.TupleParam(param, Lanrabex.Empty(), false);
		  
		// Like every tuple_param alternative, this one uses index 11. The span starts at the
		// sort_id_list and ends at the second name.
		CUR_TOKEN = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * A parameter with only a type: the selector is Lanrabex.Empty() and the parameter is required.
	   */
	  public final Symbol CUP$Parser$tuple_param_sort_id_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		TupleParam RESULT = null;
		
				int typeIdleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int typeIdright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				SortId typeId = (SortId) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    // This is the same node the two recovery rules produce, so a recovered parameter
			    // cannot be told apart from a type-only parameter by later stages.
			    RESULT = Lanrabex.TupleParam(typeId, Lanrabex.Empty(), false);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Parameter with a type and a selector: the type is at XTOP-1 and the simple_name at XTOP-0.
	   * A selector can only be a single IDENTIFIER, never a dotted name. The name is wrapped by
	   * Lanrabex.Selector, and the parameter starts as not optional; the bracketed tuple_param_opt
	   * rule changes that flag afterwards.
	   */
	  public final Symbol CUP$Parser$tuple_param_sort_id_list_simple_name_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		TupleParam RESULT = null;
		
				int typeIdleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int typeIdright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				SortId typeId = (SortId) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
				int selleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int selright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String sel = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = Lanrabex.TupleParam(typeId, Lanrabex.Selector(sel), false);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * LBRACK tuple_param RBRACK marks a parameter optional. The inner parameter at XTOP-1 is
	   * rebuilt with replaceIsOpt(true), and the span runs from LBRACK at XTOP-2 to RBRACK. Only
	   * the value replaceIsOpt returns is kept, so it does not matter here whether p itself is
	   * changed.
	   */
	  public final Symbol CUP$Parser$tuple_param_opt_LBRACK_tuple_param_RBRACK_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		TupleParam RESULT = null;
		
				int pleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int pright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				TupleParam p = (TupleParam) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
		
			    RESULT = p.replaceIsOpt(true);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Unbracketed parameter passed through unchanged, so its optional flag stays false as the
	   * tuple_param rules set it. Both tuple_param_opt forms use index 12.
	   */
	  public final Symbol CUP$Parser$tuple_param_opt_tuple_param_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		TupleParam RESULT = null;
		
				int pleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int pright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				TupleParam p = (TupleParam) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = p;
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Empty tuple_param_list, so a tuple production with nothing between LPAREN and RPAREN gets
	   * an empty TupleParamList. Nothing was pushed for this rule, so both ends of the span are
	   * taken from the right position of the symbol already on top of the stack.
	   */
	  public final Symbol CUP$Parser$tuple_param_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		TupleParamList RESULT = null;
		
			    RESULT = Lanrabex.TupleParamList();
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * First parameter of a list: a fresh empty TupleParamList with the parameter added by
	   * appBack.
	   */
	  public final Symbol CUP$Parser$tuple_param_list_tuple_param_opt_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		TupleParamList RESULT = null;
		
				int paramleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int paramright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				TupleParam param = (TupleParam) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = Lanrabex.TupleParamList().appBack(param);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * list COMMA tuple_param_opt: the list is at XTOP-2, COMMA at XTOP-1 and the new parameter
	   * at XTOP-0. For P1, P2, P3 the first rule starts with P1, and this one then appends P2 and
	   * P3 with appBack in source order. The list that appBack returns is what moves up the stack.
	   */
	  public final Symbol CUP$Parser$tuple_param_list_tuple_param_list_COMMA_tuple_param_opt_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		TupleParamList RESULT = null;
		
				int listleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left;
				int listright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).right;
				TupleParamList list = (TupleParamList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).value;
				int paramleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int paramright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				TupleParam param = (TupleParam) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = list.appBack(param);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Recovery rule for a tuple production with no LPAREN: sort_id at XTOP-2, the list at XTOP-1
	   * and RPAREN at XTOP-0. The error is reported at the sort_id's position, and the same
	   * TupleProd as the well-formed rule is still built, so later stages receive a complete
	   * production. Unlike that rule, it writes no debug line.
	   */
	  public final Symbol CUP$Parser$tuple_prod_sort_id_tuple_param_list_RPAREN_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		TupleProd RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).right;
				SortId id = (SortId) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).value;
				int listleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int listright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				TupleParamList list = (TupleParamList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
		
			    error("Missing left bracket before tuple production parameters!",idleft,idright);
			    RESULT = Lanrabex.TupleProd(id, list);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Well-formed tuple production: sort_id at XTOP-3, LPAREN at XTOP-2, parameter list at
	   * XTOP-1, RPAREN at XTOP-0. The debug line names the production by id.get(0) before the node
	   * is built.
	   */
	  public final Symbol CUP$Parser$tuple_prod_sort_id_LPAREN_tuple_param_list_RPAREN_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		TupleProd RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-3)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-3)).right;
				SortId id = (SortId) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-3)).value;
				int listleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int listright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				TupleParamList list = (TupleParamList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
		
			    parser.IO.debug("Tuple Production " + id.get(0) + " found !");
			    RESULT = Lanrabex.TupleProd(id, list);
			  
		// Both tuple_prod alternatives use index 24, so the production rule treats a recovered
		// production and a well-formed one the same way.
		CUR_TOKEN = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-3)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Passes a VariantProd on as a Production. All three production alternatives share index 7,
	   * so production_list receives every kind through one rule.
	   */
	  public final Symbol CUP$Parser$production_variant_prod_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Production RESULT = null;
		
				int prodleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int prodright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				VariantProd prod = (VariantProd) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = prod;
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Passes a ListProd on as a Production. The value and the span are unchanged; only the
	   * symbol index changes to 7.
	   */
	  public final Symbol CUP$Parser$production_list_prod_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Production RESULT = null;
		
				int prodleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int prodright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				ListProd prod = (ListProd) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = prod;
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Passes a TupleProd on as a Production. The same TupleProd type also serves as a
	   * VariantParam in the variant_param rule.
	   */
	  public final Symbol CUP$Parser$production_tuple_prod_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Production RESULT = null;
		
				int prodleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int prodright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				TupleProd prod = (TupleProd) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = prod;
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Left-recursive dotted name built as a plain String. For a.b.c, simple_name a reduces to
	   * name, then name DOT b gives "a.b", which reduces to name again, and name DOT c gives
	   * "a.b.c". The DOT token at XTOP-1 carries no value that is used.
	   */
	  public final Symbol CUP$Parser$qualified_name_name_DOT_IDENTIFIER_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		String RESULT = null;
		
				int nleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left;
				int nright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).right;
				String n = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).value;
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String id = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = n + "." + id; 
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(21, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * The IDENTIFIER token's String value becomes the simple name unchanged, with index 20.
	   */
	  public final Symbol CUP$Parser$simple_name_IDENTIFIER_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		String RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String id = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = id; 
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(20, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * A dotted name reduces to name with index 19, the same as a simple name, so the
	   * qualified_name rule can extend it by one more segment.
	   */
	  public final Symbol CUP$Parser$name_qualified_name_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		String RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String id = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		RESULT = id;
		CUR_TOKEN = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * A single identifier as name: this is where every dotted chain starts.
	   */
	  public final Symbol CUP$Parser$name_simple_name_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		String RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String id = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		RESULT = id;
		CUR_TOKEN = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Starred sort, name MULT: the name at XTOP-1 becomes a SortId whose flag is true, which is
	   * the only difference from the sort_id rule. The line is the name's left position plus one,
	   * not the MULT's, while the span still ends at MULT.
	   */
	  public final Symbol CUP$Parser$sort_id_list_name_MULT_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		SortId RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				String id = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
		
		        RESULT = Lanrabex.SortId(id, true, parser.filename, idleft + 1);
		      
		CUR_TOKEN = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Unstarred case: the SortId from sort_id, which already carries false, is passed on. Both
	   * sort_id_list forms use index 23.
	   */
	  public final Symbol CUP$Parser$sort_id_list_sort_id_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		SortId RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				SortId id = (SortId) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
				RESULT = id;
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Every unstarred SortId built from a name is made here. It records parser.filename and the
	   * name's left position plus one as its line. The name may be dotted, since name also covers
	   * qualified_name.
	   */
	  public final Symbol CUP$Parser$sort_id_name_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		SortId RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String id = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
				RESULT = Lanrabex.SortId(id, false, parser.filename, idleft + 1);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(22, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * INCLUDE name: the INCLUDE token at XTOP-1 starts the span, and the name at XTOP-0 gives
	   * both the include target and the line (left + 1) recorded with parser.filename.
	   */
	  public final Symbol CUP$Parser$include_declaration_INCLUDE_name_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Include RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String id = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    parser.IO.debug("Include declaration " + id + " found !");
			    RESULT = Lanrabex.Include(id, parser.filename, idleft + 1);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(18, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Same as the name form, except that the target is a STRING_LITERAL token's value, passed
	   * exactly as the lexer gives it. Both forms build an Include with index 18.
	   */
	  public final Symbol CUP$Parser$include_declaration_INCLUDE_STRING_LITERAL_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Include RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String id = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    parser.IO.debug("Include declaration " + id + " found !");
			    RESULT = Lanrabex.Include(id, parser.filename, idleft + 1);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(18, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * IMPORT name: after a debug line, an Import is built from the simple or dotted name, the
	   * current file and the name's line. The span starts at the IMPORT token at XTOP-1.
	   */
	  public final Symbol CUP$Parser$import_declaration_IMPORT_name_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Import RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String id = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    parser.IO.debug("LanrabexImport declaration " + id + " found !");
			    RESULT = Lanrabex.Import(id, parser.filename, idleft + 1);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * String-literal import. Unlike the name form it writes no debug line; otherwise it builds
	   * the same Import with index 15.
	   */
	  public final Symbol CUP$Parser$import_declaration_IMPORT_STRING_LITERAL_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Import RESULT = null;
		
				int idleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int idright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String id = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = Lanrabex.Import(id, parser.filename, idleft + 1);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Left-recursive include list: the list reduced so far is at XTOP-1 and the new Include at
	   * XTOP-0. appBack adds includes in source order, and its returned list is kept.
	   */
	  public final Symbol CUP$Parser$include_declaration_list_include_declaration_list_include_declaration_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		IncludeList RESULT = null;
		
				int listleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int listright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				IncludeList list = (IncludeList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
				int includeDclleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int includeDclright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				Include includeDcl = (Include) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = list.appBack(includeDcl);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * First include: starts the list with Lanrabex.IncludeList(includeDcl) rather than an empty
	   * list plus appBack. Both include list rules use index 17.
	   */
	  public final Symbol CUP$Parser$include_declaration_list_include_declaration_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		IncludeList RESULT = null;
		
				int includeDclleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int includeDclright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				Include includeDcl = (Include) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = Lanrabex.IncludeList(includeDcl);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Left-recursive import list: each new Import is appended with appBack in source order, and
	   * the returned list is kept.
	   */
	  public final Symbol CUP$Parser$import_declaration_list_import_declaration_list_import_declaration_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		ImportList RESULT = null;
		
				int listleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int listright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				ImportList list = (ImportList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
				int importdclleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int importdclright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				Import importdcl = (Import) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = list.appBack(importdcl);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * First import: a fresh empty ImportList with the declaration appended. Both import list
	   * rules use index 14.
	   */
	  public final Symbol CUP$Parser$import_declaration_list_import_declaration_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		ImportList RESULT = null;
		
				int importdclleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int importdclright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				Import importdcl = (Import) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = Lanrabex.ImportList().appBack(importdcl);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Left-recursive production list: the list so far is at XTOP-1 and the next Production at
	   * XTOP-0. Productions are appended in source order.
	   */
	  public final Symbol CUP$Parser$production_list_production_list_production_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		ProductionList RESULT = null;
		
				int listleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int listright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				ProductionList list = (ProductionList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
				int prodleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int prodright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				Production prod = (Production) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = list.appBack(prod);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * First production: a fresh empty ProductionList with it appended. Both rules use index 6,
	   * the same index productions_opt later passes on.
	   */
	  public final Symbol CUP$Parser$production_list_production_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		ProductionList RESULT = null;
		
				int prodleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int prodright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				Production prod = (Production) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = Lanrabex.ProductionList().appBack(prod);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Left-recursive backend block list: the next block is appended to the list reduced so far,
	   * keeping source order.
	   */
	  public final Symbol CUP$Parser$backend_block_list_backend_block_list_backend_block_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		BackendBlockList RESULT = null;
		
				int listleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int listright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				BackendBlockList list = (BackendBlockList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
				int bbleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int bbright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				BackendBlock bb = (BackendBlock) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = list.appBack(bb);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(29, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * First backend block: a fresh empty BackendBlockList with the block appended, index 29.
	   */
	  public final Symbol CUP$Parser$backend_block_list_backend_block_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		BackendBlockList RESULT = null;
		
				int bbleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int bbright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				BackendBlock bb = (BackendBlock) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = Lanrabex.BackendBlockList().appBack(bb);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(29, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Non-empty productions_opt passes the production list through unchanged under index 5.
	   */
	  public final Symbol CUP$Parser$productions_opt_production_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		ProductionList RESULT = null;
		
				int lleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int lright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				ProductionList l = (ProductionList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = l;
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Empty productions_opt gives an empty ProductionList rather than null, so the specification
	   * is built with a list even when no productions follow the header. Both ends of the span
	   * come from the symbol already on the stack.
	   */
	  public final Symbol CUP$Parser$productions_opt_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		ProductionList RESULT = null;
		
			    RESULT = Lanrabex.ProductionList();
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Empty include_declarations_opt gives an empty IncludeList. Nothing was pushed for it, so
	   * its span is taken from the right position of the symbol beneath.
	   */
	  public final Symbol CUP$Parser$include_declarations_opt_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		IncludeList RESULT = null;
		
			    RESULT = Lanrabex.IncludeList();
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Non-empty include_declarations_opt passes the include list through under index 16.
	   */
	  public final Symbol CUP$Parser$include_declarations_opt_include_declaration_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		IncludeList RESULT = null;
		
				int listleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int listright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				IncludeList list = (IncludeList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = list;
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Empty backend_blocks_opt gives an empty BackendBlockList with a zero-width span at the
	   * previous symbol's right position.
	   */
	  public final Symbol CUP$Parser$backend_blocks_opt_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		BackendBlockList RESULT = null;
		
			    RESULT = Lanrabex.BackendBlockList();
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(30, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Non-empty backend_blocks_opt passes the block list through under index 30.
	   */
	  public final Symbol CUP$Parser$backend_blocks_opt_backend_block_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		BackendBlockList RESULT = null;
		
				int bbsleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int bbsright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				BackendBlockList bbs = (BackendBlockList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = bbs;
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(30, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * BACKEND IDENTIFIER BLOCKCONTENT: BACKEND at XTOP-2 starts the span, the IDENTIFIER at
	   * XTOP-1 names the backend, and BLOCKCONTENT at XTOP-0 is the raw text. substring(1, length
	   * - 1) drops the first and last characters: for a 7-character token, characters 1 to 5 are
	   * kept. The token must be at least two characters long, otherwise substring throws
	   * StringIndexOutOfBoundsException. The backend name's left position is passed as is, without
	   * the + 1 used for SortId lines.
	   */
	  public final Symbol CUP$Parser$backend_block_BACKEND_IDENTIFIER_BLOCKCONTENT_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		BackendBlock RESULT = null;
		
				int backendNameleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int backendNameright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				String backendName = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
				int contentleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int contentright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String content = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    // strip the enclosing delimiters of the block content
			    RESULT = Lanrabex.BackendBlock(backendNameleft, backendName, content.substring(1, content.length() - 1));
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(28, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Empty import_declarations_opt gives an empty ImportList with a zero-width span at the
	   * previous symbol's right position.
	   */
	  public final Symbol CUP$Parser$import_declarations_opt_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		ImportList RESULT = null;
		
			    RESULT = Lanrabex.ImportList();
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Non-empty import_declarations_opt passes the import list through under index 13.
	   */
	  public final Symbol CUP$Parser$import_declarations_opt_import_declaration_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		ImportList RESULT = null;
		
				int listleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int listright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				ImportList list = (ImportList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = list;
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * EXTERNAL IDENTIFIER: the identifier is wrapped in an unstarred SortId with the file and
	   * its line (left + 1), then in an External. Only a plain IDENTIFIER is accepted here, not a
	   * dotted name, and the span starts at the EXTERNAL token.
	   */
	  public final Symbol CUP$Parser$external_declaration_EXTERNAL_IDENTIFIER_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		External RESULT = null;
		
				int sortNameleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int sortNameright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String sortName = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = Lanrabex.External(Lanrabex.SortId(sortName, false, parser.filename, sortNameleft + 1));
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(32, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Empty external_declaration_list gives an empty ExternalList. It also ends the
	   * right-recursive rule below, so it is reduced after the last external declaration.
	   */
	  public final Symbol CUP$Parser$external_declaration_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		ExternalList RESULT = null;
		
			    RESULT = Lanrabex.ExternalList();
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Right-recursive step: the External at XTOP-1 precedes the already reduced tail at XTOP-0.
	   * The current declaration is put in a one-element list, and the tail is joined to it with
	   * conc. The list is built from the last declaration backwards, one reduction per
	   * declaration.
	   */
	  public final Symbol CUP$Parser$external_declaration_list_external_declaration_external_declaration_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		ExternalList RESULT = null;
		
				int externaldclleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int externaldclright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				External externaldcl = (External) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
				int externaldclsleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int externaldclsright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				ExternalList externaldcls = (ExternalList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = Lanrabex.ExternalList(externaldcl).conc(externaldcls);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(31, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * ROOT IDENTIFIER IDENTIFIER: the first identifier (XTOP-1) becomes the root sort as an
	   * unstarred SortId at its line, and the second (XTOP-0) is kept as a raw String suffix. The
	   * span starts at ROOT (XTOP-2).
	   */
	  public final Symbol CUP$Parser$root_declaration_ROOT_IDENTIFIER_IDENTIFIER_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Root RESULT = null;
		
				int sortNameleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int sortNameright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				String sortName = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
				int suffixleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int suffixright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String suffix = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = Lanrabex.Root(Lanrabex.SortId(sortName, false, parser.filename, sortNameleft + 1), suffix);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(34, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Empty root_declaration_list gives an empty RootList. It ends the right-recursive rule
	   * below and is reduced after the last root declaration.
	   */
	  public final Symbol CUP$Parser$root_declaration_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		RootList RESULT = null;
		
			    RESULT = Lanrabex.RootList();
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(33, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Right-recursive step: a one-element RootList holding the Root at XTOP-1, joined with conc
	   * to the tail already reduced at XTOP-0.
	   */
	  public final Symbol CUP$Parser$root_declaration_list_root_declaration_root_declaration_list_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		RootList RESULT = null;
		
				int rootdclleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int rootdclright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				Root rootdcl = (Root) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
				int rootdclsleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int rootdclsright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				RootList rootdcls = (RootList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    RESULT = Lanrabex.RootList(rootdcl).conc(rootdcls);
			  
		CUR_TOKEN = new java_cup.runtime.Symbol(33, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * SPECIFICATION IDENTIFIER: only the identifier's String is kept as the specification name,
	   * while the span starts at the SPECIFICATION keyword.
	   */
	  public final Symbol CUP$Parser$specification_name_SPECIFICATION_IDENTIFIER_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		String RESULT = null;
		
				int nameleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int nameright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				String name = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		RESULT = name;
		CUR_TOKEN = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Each header_info rule passes its node on as a plain Object. The lanrabex_spec action recovers
	   * the kind with instanceof.
	   */
	  public final Symbol CUP$Parser$header_info_include_declaration_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Object RESULT = null;
		
				int includesleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int includesright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				Include includes = (Include) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		// The Include keeps its own type inside the Object, and the shared index 4 lets
		// header_infos accept any header kind.
		RESULT = includes;
		CUR_TOKEN = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Passes the Import on as an Object under the shared header_info index 4.
	   */
	  public final Symbol CUP$Parser$header_info_import_declaration_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Object RESULT = null;
		
				int importsleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int importsright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				Import imports = (Import) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		RESULT = imports;
		CUR_TOKEN = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Passes the External on as an Object under index 4. The lanrabex_spec action later sends it
	   * to the external list by its type.
	   */
	  public final Symbol CUP$Parser$header_info_external_declaration_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Object RESULT = null;
		
				int externaldclleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int externaldclright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				External externaldcl = (External) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		RESULT = externaldcl;
		CUR_TOKEN = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Passes the Root on as an Object under index 4.
	   */
	  public final Symbol CUP$Parser$header_info_root_declaration_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Object RESULT = null;
		
				int rootdclleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int rootdclright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				Root rootdcl = (Root) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		RESULT = rootdcl;
		CUR_TOKEN = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Passes the BackendBlock on as an Object under index 4.
	   */
	  public final Symbol CUP$Parser$header_info_backend_block_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Object RESULT = null;
		
				int bbleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int bbright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				BackendBlock bb = (BackendBlock) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		RESULT = bb;
		CUR_TOKEN = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Empty header_infos creates the Vector that every header_info is later added to. Under the
	   * right-recursive rule below, this case is reduced after the last header item, so the Vector
	   * exists before any add.
	   */
	  public final Symbol CUP$Parser$header_infos_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		List RESULT = null;
		 RESULT = new Vector<Object>(); 
		CUR_TOKEN = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Right-recursive step: the header_info at XTOP-1 comes before the tail at XTOP-0, and the
	   * tail is reduced first. Adding to the end of the same Vector therefore stores items in
	   * reverse source order: for headers A B C the Vector goes from [] to [C], then [C, B], then
	   * [C, B, A]. The Vector is changed in place and passed up, not copied.
	   */
	  public final Symbol CUP$Parser$header_infos_header_info_header_infos_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		List RESULT = null;
		
				int infoleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int inforight = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				Object info = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
				int infosleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int infosright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				List infos = (List) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		infos.add(info); RESULT = infos;
		CUR_TOKEN = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Accepting action for $START ::= lanrabex_spec EOF. XTOP-1 is lanrabex_spec and XTOP-0 is the EOF
	   * token.
	   */
	  public final Symbol CUP$Parser$$START_lanrabex_spec_EOF_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Object RESULT = null;
		
					int start_valleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
					int start_valright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
					Specification start_val = (Specification) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
		// start_val is the lanrabex_spec value, which that action always leaves null.
		RESULT = start_val;
		CUR_TOKEN = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		// done_parsing on the lr_parser argument ends the parse loop after this accepting
		// reduction returns. This is the only action that uses PARSER rather than the parser
		// field.
		PARSER.done_parsing();
		return CUR_TOKEN;
	}


	  /**
	   * specification_name header_infos productions_opt: the name is at XTOP-2, the header Vector
	   * at XTOP-1 and the productions at XTOP-0. Header items of all kinds arrive mixed in one
	   * Vector, in any order, and are sorted into five fresh lists by kind. The assembled
	   * Specification, together with a FileNameList holding the current filename, is then stored
	   * on parser.spec.
	   */
	  public final Symbol CUP$Parser$lanrabex_spec_specification_name_header_infos_productions_opt_(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP, Symbol CUR_TOKEN) throws Exception {
		Specification RESULT = null;
		
				int nameleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left;
				int nameright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).right;
				String name = (String) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).value;
				int headerleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).left;
				int headerright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).right;
				List header = (List) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-1)).value;
				int productionsleft = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).left;
				int productionsright = ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right;
				ProductionList productions = (ProductionList) ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).value;
		
			    BackendBlockList bbs = Lanrabex.BackendBlockList();
			    RootList rootdcl = Lanrabex.RootList();
			    ExternalList externaldcl = Lanrabex.ExternalList();
			    ImportList imports = Lanrabex.ImportList();
			    IncludeList includes = Lanrabex.IncludeList();
			    // The loop walks the Vector in reverse source order (see header_infos) and sends
			    // each item by its runtime type. The header_info rules produce only these five
			    // kinds, and a null item would match no branch and be skipped. Each list keeps the
			    // value returned by add, so the order within each kind depends on what add does
			    // with this reversed input.
			    for (Object h : header) {
			      if (h instanceof BackendBlock) 
			        bbs = bbs.add((BackendBlock) h);
			      else if (h instanceof Root)
			        rootdcl = rootdcl.add((Root) h);
			      else if (h instanceof External)
			        externaldcl = externaldcl.add((External) h);
			      else if (h instanceof Import)
			        imports = imports.add((Import) h);
			      else if (h instanceof Include)
			        includes = includes.add((Include) h);
			    }
			    
			    // The specification is stored on the parser rather than returned. RESULT stays
			    // null, so the lanrabex_spec symbol and the value handed on at EOF are both null, and
			    // callers must read parser.spec after the parse.
			    parser.spec = Lanrabex.Specification(name, bbs, rootdcl, externaldcl, imports, includes, productions, Lanrabex.FileNameList(parser.filename));
			  
		// Index 1 with a null value, spanning from the specification name to the end of the
		// productions. The $START action passes this null on.
		CUR_TOKEN = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-2)).left, ((java_cup.runtime.Symbol)xstack.elementAt(XTOP-0)).right, RESULT);
		return CUR_TOKEN;
	}


	  /**
	   * Called by the parser for each reduction: ACT_NUM selects the production, and each case
	   * hands the same stack and XTOP to one action method. null is passed as CUR_TOKEN because
	   * each action builds and returns its own Symbol.
	   */
	  public final Symbol CUP$Parser$do_action(int ACT_NUM, lr_parser PARSER, java.util.Stack xstack, int XTOP) throws Exception {
			/* select the action based on the action number */
			switch (ACT_NUM) {

				// Production 0 is the lanrabex_spec rule that fills parser.spec, and production 1
				// is the accepting $START rule that ends the parse.
				case 0:
					return this.CUP$Parser$lanrabex_spec_specification_name_header_infos_productions_opt_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 1:
					return this.CUP$Parser$$START_lanrabex_spec_EOF_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 2:
					return this.CUP$Parser$header_infos_header_info_header_infos_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 3:
					return this.CUP$Parser$header_infos_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 4:
					return this.CUP$Parser$header_info_backend_block_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 5:
					return this.CUP$Parser$header_info_root_declaration_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 6:
					return this.CUP$Parser$header_info_external_declaration_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 7:
					return this.CUP$Parser$header_info_import_declaration_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 8:
					return this.CUP$Parser$header_info_include_declaration_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 9:
					return this.CUP$Parser$specification_name_SPECIFICATION_IDENTIFIER_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 10:
					return this.CUP$Parser$root_declaration_list_root_declaration_root_declaration_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 11:
					return this.CUP$Parser$root_declaration_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 12:
					return this.CUP$Parser$root_declaration_ROOT_IDENTIFIER_IDENTIFIER_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 13:
					return this.CUP$Parser$external_declaration_list_external_declaration_external_declaration_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 14:
					return this.CUP$Parser$external_declaration_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 15:
					return this.CUP$Parser$external_declaration_EXTERNAL_IDENTIFIER_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 16:
					return this.CUP$Parser$import_declarations_opt_import_declaration_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 17:
					return this.CUP$Parser$import_declarations_opt_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 18:
					return this.CUP$Parser$backend_block_BACKEND_IDENTIFIER_BLOCKCONTENT_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 19:
					return this.CUP$Parser$backend_blocks_opt_backend_block_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 20:
					return this.CUP$Parser$backend_blocks_opt_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 21:
					return this.CUP$Parser$include_declarations_opt_include_declaration_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 22:
					return this.CUP$Parser$include_declarations_opt_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 23:
					return this.CUP$Parser$productions_opt_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 24:
					return this.CUP$Parser$productions_opt_production_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 25:
					return this.CUP$Parser$backend_block_list_backend_block_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 26:
					return this.CUP$Parser$backend_block_list_backend_block_list_backend_block_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 27:
					return this.CUP$Parser$production_list_production_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 28:
					return this.CUP$Parser$production_list_production_list_production_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 29:
					return this.CUP$Parser$import_declaration_list_import_declaration_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 30:
					return this.CUP$Parser$import_declaration_list_import_declaration_list_import_declaration_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 31:
					return this.CUP$Parser$include_declaration_list_include_declaration_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 32:
					return this.CUP$Parser$include_declaration_list_include_declaration_list_include_declaration_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 33:
					return this.CUP$Parser$import_declaration_IMPORT_STRING_LITERAL_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 34:
					return this.CUP$Parser$import_declaration_IMPORT_name_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 35:
					return this.CUP$Parser$include_declaration_INCLUDE_STRING_LITERAL_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 36:
					return this.CUP$Parser$include_declaration_INCLUDE_name_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 37:
					return this.CUP$Parser$sort_id_name_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 38:
					return this.CUP$Parser$sort_id_list_sort_id_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 39:
					return this.CUP$Parser$sort_id_list_name_MULT_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 40:
					return this.CUP$Parser$name_simple_name_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 41:
					return this.CUP$Parser$name_qualified_name_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 42:
					return this.CUP$Parser$simple_name_IDENTIFIER_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 43:
					return this.CUP$Parser$qualified_name_name_DOT_IDENTIFIER_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 44:
					return this.CUP$Parser$production_tuple_prod_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 45:
					return this.CUP$Parser$production_list_prod_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 46:
					return this.CUP$Parser$production_variant_prod_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 47:
					return this.CUP$Parser$tuple_prod_sort_id_LPAREN_tuple_param_list_RPAREN_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 48:
					return this.CUP$Parser$tuple_prod_sort_id_tuple_param_list_RPAREN_(ACT_NUM, PARSER, xstack, XTOP, null);

				// Productions 47 to 63 cover the body of a specification: tuple, list and variant
				// productions with their parameters, including the three recovery rules that
				// report errors and keep parsing.
				case 49:
					return this.CUP$Parser$tuple_param_list_tuple_param_list_COMMA_tuple_param_opt_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 50:
					return this.CUP$Parser$tuple_param_list_tuple_param_opt_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 51:
					return this.CUP$Parser$tuple_param_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 52:
					return this.CUP$Parser$tuple_param_opt_tuple_param_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 53:
					return this.CUP$Parser$tuple_param_opt_LBRACK_tuple_param_RBRACK_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 54:
					return this.CUP$Parser$tuple_param_sort_id_list_simple_name_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 55:
					return this.CUP$Parser$tuple_param_sort_id_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 56:
					return this.CUP$Parser$tuple_param_sort_id_list_name_name_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 57:
					return this.CUP$Parser$tuple_param_sort_id_list_name_name_name_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 58:
					return this.CUP$Parser$list_prod_sort_id_MULT_sort_id_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 59:
					return this.CUP$Parser$variant_prod_sort_id_EQUAL_pipe_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 60:
					return this.CUP$Parser$pipe_list_variant_param_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 61:
					return this.CUP$Parser$pipe_list_pipe_list_PIPE_variant_param_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 62:
					return this.CUP$Parser$variant_param_sort_id_list_(ACT_NUM, PARSER, xstack, XTOP, null);

				case 63:
					return this.CUP$Parser$variant_param_sort_id_LPAREN_tuple_param_list_RPAREN_(ACT_NUM, PARSER, xstack, XTOP, null);

				// Any action number without a case raises a checked Exception, so each production
				// the parse table can reduce needs a case here.
				default:
					throw new Exception("Invalid action number found in internal parse table");

			}
		}

}
