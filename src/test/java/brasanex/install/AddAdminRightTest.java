/*
 * Checks that AddAdminRight rewrites an embedded manifest's requested execution level to
 * requireAdministrator in place. The exe helper builds a fake binary: 9000 filler bytes, a UTF-8
 * manifest with CRLF lines and a chosen indent, then 64 zero bytes. One test expects the file
 * length and the bytes around the manifest to be unchanged. The other expects an indent too short
 * to absorb the longer text to leave the file untouched.
 */
package brasanex.install;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AddAdminRightTest {
	@Rule
	public TemporaryFolder tmp=new TemporaryFolder();

	private File exe(String indent) throws Exception {
		File file=tmp.newFile();
		FileOutputStream out=new FileOutputStream(file);
		byte[] head=new byte[9000];
		for(int i=0;i<head.length;i++) head[i]=(byte)(i%64);
		out.write(head);
		out.write(("<assembly xmlns=\"urn:schemas-microsoft-com:asm.v1\">\r\n"+indent+"<description>R\u00e9sum\u00e9</description>\r\n"+indent+"<trustInfo><security><requestedPrivileges>\r\n"
			+indent+indent+"<requestedExecutionLevel level=\"asInvoker\" uiAccess=\"false\"/>\r\n"
			+indent+"</requestedPrivileges></security></trustInfo>\r\n</assembly>").getBytes("UTF-8"));
		out.write(new byte[64]);
		out.close();
		return file;
	}

	@Test
	public void mainRaisesTheLevelInPlace() throws Exception {
		// "requireAdministrator" is 11 bytes longer than "asInvoker"; the doubled eight-space
		// indent gives 16 spaces to take them from.
		File file=exe("        ");
		long len=file.length();
		AddAdminRight.main(new String[]{file.getPath()});
		// US-ASCII decoding maps each byte to one char, so indexOf results are byte offsets.
		String text=new String(Files.readAllBytes(file.toPath()),"us-ascii");
		assertEquals(len,file.length());
		assertEquals(9000,text.indexOf("<assembly "));
		assertEquals(-1,text.indexOf("asInvoker"));
		assertEquals(text.indexOf("level=\"requireAdministrator\" uiAccess=\"false\"/>\r\n"),text.indexOf("level="));
		// The closing tag still ends exactly 64 bytes before the end, so nothing after the
		// manifest moved.
		assertEquals(len-64,text.indexOf("</assembly>")+11);
		assertTrue(new String(Files.readAllBytes(file.toPath()),"UTF-8").indexOf("<description>R\u00e9sum\u00e9</description>")>0);
	}

	@Test
	public void tooLittleRepeatedWhitespaceLeavesTheFile() throws Exception {
		// A doubled "\t " indent gives only four whitespace characters, too few for 11 bytes, so
		// the call returns false and leaves every byte as it was.
		File file=exe("\t ");
		byte[] before=Files.readAllBytes(file.toPath());
		assertFalse(AddAdminRight.addAdminOneFile(file.getPath()));
		assertArrayEquals(before,Files.readAllBytes(file.toPath()));
	}
}
