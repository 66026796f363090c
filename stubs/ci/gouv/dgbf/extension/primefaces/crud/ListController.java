// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.primefaces.crud;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import jakarta.enterprise.context.Dependent;

import java.io.Serializable;
import java.util.List;
import java.util.function.Function;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;

@Dependent
public class ListController implements Serializable {
	
	@Setter Class<?> entityClass;
	@Setter Client<?> client;
	// Held; the push is the web host's.
	@Setter String notificationChannel;
	@Setter FilterController<?> filterController;
	@Getter ReadController readController = new ReadController();
	@Getter CreateController createController = new CreateController();
	@Getter DataTable dataTable = new DataTable();
	@Getter Component showUpdateDialogButton = new Component(true);
	@Getter Component deleteButton = new Component(true);
	
	@SneakyThrows
	public void initialize() {
		createController.entity = entityClass.getDeclaredConstructor().newInstance();
	}
	
	public <T> T getCreateControllerOrUpdateControllerEntityAs(Class<T> klass) {
		return klass.cast(createController.entity);
	}
	
	public interface Client<T> {
		List<T> get(ProjectionDto projection, T filter);
	}
	
	public static abstract class FilterController<T> implements Serializable {
		public abstract T getFilter();
	}
	
	public class ReadController {
		@Getter @Setter ProjectionDto projection;
		
		@SuppressWarnings("unchecked")
		public List<?> read() {
			return ((Client<Object>) client).get(projection, filterController.getFilter());
		}
	}
	
	public class CreateController {
		@Setter Function<Object, Object> function;
		Object entity;
		
		public Object submit() {
			Object result = function.apply(entity);
			initialize();
			return result;
		}
	}
	
	@Getter
	public static class DataTable {
		Component filterButton = new Component(false);
		Component actionColumn = new Component(true);
	}
	
	@Getter @Setter @AllArgsConstructor
	public static class Component {
		Boolean rendered;
	}
}
