// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.core;

public class Core {
	
	public static <E extends Enum<E>> E getEnumerationValueByName(Class<E> klass, String name) {
		for (E value : klass.getEnumConstants())
			if (value.name().equals(name))
				return value;
		return null;
	}
}
