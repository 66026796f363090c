// Stand-in for the maker's extension library.
package ci.gouv.dgbf.extension.primefaces.component.input;

import jakarta.enterprise.context.Dependent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import lombok.Getter;
import lombok.Setter;

@Dependent
public class InputTextController implements Serializable {
	
	@Getter @Setter String outputLableValue;
	@Getter InputText inputText = new InputText();
	
	public static class InputText {
		@Getter Message message = new Message();
		List<Consumer<String>> valueConsumers = new ArrayList<>();
		
		public void addValueConsumer(Consumer<String> consumer) {
			valueConsumers.add(consumer);
		}
		
		public void setValue(String value) {
			valueConsumers.forEach(consumer -> consumer.accept(value));
		}
	}
	
	public static class Message {
		@Getter String identifier = UUID.randomUUID().toString();
	}
}
