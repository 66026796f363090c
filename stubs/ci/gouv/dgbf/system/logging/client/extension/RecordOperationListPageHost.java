// Stand-in for the web host: makes the page with CDI and plays it on the console.
package ci.gouv.dgbf.system.logging.client.extension;

import ci.gouv.dgbf.extension.primefaces.component.input.InputTextController;
import ci.gouv.dgbf.extension.primefaces.crud.ListController;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationDto;

import jakarta.enterprise.inject.se.SeContainer;
import jakarta.enterprise.inject.se.SeContainerInitializer;
import jakarta.enterprise.inject.spi.Unmanaged;

import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class RecordOperationListPageHost {
	
	public static RecordOperationListPage open(SeContainer container, String... filter) {
		var instance = new Unmanaged<>(container.getBeanManager(), RecordOperationListPage.class).newInstance();
		RecordOperationListPage page = instance.produce().inject().get();
		String[] identifiers = Arrays.copyOf(filter, 3);
		RecordOperationDto values = page.getController().getFilterController().getFilter();
		values.setProcessIdentifier(identifiers[0]);
		values.setSourceIdentifier(identifiers[1]);
		values.setRecordIdentifier(identifiers[2]);
		instance.postConstruct();
		return page;
	}
	
	public static List<InputTextController> inputs(RecordOperationController controller) {
		return List.of(controller.getProcessInputTextController(),controller.getSourceInputTextController(),controller.getRecordInputTextController(),controller.getOperationInputTextController()
				,controller.getArgumentsInputTextController(),controller.getResultInputTextController(),controller.getArgumentsFormatInputTextController(),controller.getResultFormatInputTextController());
	}
	
	public static void main(String[] arguments) {
		try (SeContainer container = SeContainerInitializer.newInstance().initialize()) {
			RecordOperationListPage page = open(container, arguments);
			ListController list = page.getController().getListController();
			System.out.printf("%s%nFiltre %s, actions %s, modifier %s, supprimer %s%n%s%n", page.getContentTitle(), list.getDataTable().getFilterButton().getRendered()
					, list.getDataTable().getActionColumn().getRendered(), list.getShowUpdateDialogButton().getRendered(), list.getDeleteButton().getRendered(), page.getController().getComaSeparatedMessagesIdentifiers());
			List<InputTextController> inputs = inputs(page.getController());
			Scanner scanner = new Scanner(System.in);
			for (int index = 0; ; index = (index + 1) % inputs.size()) {
				InputTextController input = inputs.get(index);
				System.out.print(input.getOutputLableValue() + " : ");
				if (!scanner.hasNextLine())
					break;
				input.getInputText().setValue(scanner.nextLine());
				if (index == inputs.size() - 1)
					System.out.println(list.getCreateController().submit());
			}
			System.out.println("\n" + list.getReadController().getProjection().getNames());
			list.getReadController().read().forEach(System.out::println);
		}
	}
}
