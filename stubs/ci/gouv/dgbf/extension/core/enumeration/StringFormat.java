// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.core.enumeration;

public enum StringFormat {
	TEXT,JSON,XML
}
