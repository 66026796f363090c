/*
 * Plays the record operation list page in a CDI SE container: open builds the page with an
 * optional process, source and record filter, and submit types values into its inputs and submits
 * the create controller. One container serves every test, so created records stay for later tests;
 * tests that count rows filter on a process value of their own.
 */
package ci.gouv.dgbf.system.logging.client.extension;

import static ci.gouv.dgbf.system.logging.client.extension.RecordOperationListPageHost.*;
import static org.junit.jupiter.api.Assertions.*;

import ci.gouv.dgbf.extension.core.enumeration.StringFormat;
import ci.gouv.dgbf.system.logging.server.api.RecordOperationDto;

import jakarta.enterprise.inject.se.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class RecordOperationListPageTest {
	
	static SeContainer container = SeContainerInitializer.newInstance().initialize();
	
	/**
	 * Values fill the inputs in the order inputs lists them; fewer leave the rest untyped, and
	 * more than eight throw.
	 */
	static Object submit(RecordOperationListPage page, String... values) {
		for (int index = 0; index < values.length; index++)
			inputs(page.getController()).get(index).getInputText().setValue(values[index]);
		return page.getController().getListController().getCreateController().submit();
	}
	
	@Test
	void opensTheListPage() {
		var page = open(container);
		var list = page.getController().getListController();
		assertEquals("Liste opération d'enregistrement", page.getContentTitle());
		assertTrue(list.getDataTable().getFilterButton().getRendered());
		assertFalse(list.getDataTable().getActionColumn().getRendered() || list.getShowUpdateDialogButton().getRendered() || list.getDeleteButton().getRendered());
		assertEquals(List.of("processusChaine", "sourceChaine", "enregistrementChaine"), list.getReadController().getProjection().getNames().subList(0, 3));
	}
	
	@Test
	void listsTheRecordOperationsOfTheFilter() {
		submit(open(container), "list-P1", "S", "list-R1");
		submit(open(container), "list-P2");
		var list = open(container, "list-P1").getController().getListController();
		assertEquals("sourceChaine", list.getReadController().getProjection().getNames().get(0));
		// The list-P2 record fails the process filter, so only the list-P1 record counts.
		assertEquals(1, list.getReadController().read().size());
		// The projection no longer holds processusChaine, so the matching row comes back without
		// its process identifier.
		assertNull(((RecordOperationDto) list.getReadController().read().get(0)).getProcessIdentifier());
	}
	
	@Test
	void createsARecordOperation() {
		var page = open(container, "create-P1");
		var list = page.getController().getListController();
		list.getCreateControllerOrUpdateControllerEntityAs(RecordOperationDto.class).setAuditWho("someone else");
		Object identifier = submit(page, "create-P1", "S", "R", "O", "a", "ok", "JSON", "NOPE");
		RecordOperationDto row = (RecordOperationDto) list.getReadController().read().get(0);
		// The audit user set on the entity is expected to give way to the signed-in user, and
		// "NOPE", which is no StringFormat name, is expected to leave the result format null.
		assertEquals(List.of(identifier, "ok", StringFormat.JSON, System.getProperty("user.name")), List.of(row.getIdentifier(), row.getResult(), row.getArgumentsFormat(), row.getAuditWho()));
		assertNull(row.getResultFormat());
		// Typed into a new entity after a submit
		submit(page, "create-P1", "S", "R", "O2");
		assertNull(((RecordOperationDto) list.getReadController().read().get(1)).getArguments());
	}
	
	@Test
	void joinsTheMessagesIdentifiers() {
		RecordOperationController controller = open(container).getController();
		var identifiers = inputs(controller).stream().map(input -> input.getInputText().getMessage().getIdentifier()).distinct().toList();
		// Eight distinct values means no two inputs share a message.
		assertEquals(8, identifiers.size());
		assertEquals(String.join(",", identifiers), controller.getComaSeparatedMessagesIdentifiers());
	}
}
