/*
 * Under a company picked by the -company_code option (default "trigo"), fetches three named lookup
 * tables through the context's lookup manager and prints each table along with one looked-up cell.
 * main sets company id 1 and opens a transaction, then runs the three load methods in order, but
 * only when the company code resolves. It commits after the try body and rolls back on any
 * exception, then cleans up in the finally block before exiting.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.util.StringUtils;
import austin.util.TestUtils;

import alsanor.interfaces.ILookupTable;

public class TestLookupTable
{
	private static final String cvsHeader =
			"$Header: //depot/dev/release/4_1_0/main/src/java/alsanor/common/TestLookupTable.java#1 $";
	private static final String cvsTagName =
			/*WS-RELEASED-START*/
			// for tag usage
			"$Name:  $";
			/*WS-RELEASED-END*/

	protected static void loadStringRangeTable( AustinContext ctx )
																 throws AustinException
	{
		String tableName = "StringRange";

		// build the cell values (not used further)
		for( int i = 0; i < 10; i++ )
		{
			// columns for each row
			for( int j = 0; j < 10; j++ )
			{
				new StringBuffer( "VALUE_FOR_" ).append( i ).append( ":COL=" ).append( j ).toString();
			}
		}

		// load it
		ILookupTable lkp = ctx.getLkpMgr().getByName( tableName, 999999999 );
		System.out.println( new StringBuffer( "ctx.getLkpMgr().getByName(\"" ).append( tableName )
				.append( "\", 999999999) is [" ).append( lkp ).append( ']' ).toString() );
		// lookup returns an array of cells for a key; [0] takes the first one for the row keyed
		// "KEY_80".
		System.out.println( new StringBuffer( "lkp.lookup(\"KEY_80\")[0] is [" ).append( lkp.lookup( "KEY_80" )[0] )
						.append( ']' )
						.toString() );
	}

	protected static void loadNumberRangeTable( AustinContext ctx )
																 throws AustinException
	{
		String tableName = "NumberRange";

		// build the cell values (not used further)
		for( int i = 0; i < 10; i++ )
		{
			// columns for each row
			for( int j = 0; j < 10; j++ )
			{
				new StringBuffer( "VALUE_FOR_" ).append( i ).append( ":COL=" ).append( j ).toString();
			}
		}

		// load it
		ILookupTable lkp = ctx.getLkpMgr().getByName( tableName, 999999999 );
		System.out.println( new StringBuffer( "ctx.getLkpMgr().getByName(\"" ).append( tableName )
				.append( "\", 999999999) is [" ).append( lkp ).append( ']' ).toString() );

		// The key is the string form of the double, so "" + 5.3 looks up "5.3".
		System.out.println( new StringBuffer( "lkp.lookup(\"\" + 5.3)[0] is [" ).append( lkp.lookup( "" + 5.3 )[0] )
				.append( ']' ).toString() );
	}

	protected static void loadSingleKeyTable( AustinContext ctx )
																throws AustinException
	{
		String tableName = "SingleKey";

		// build the keys and cell values (not used further)
		for( int i = 0; i < 10; i++ )
		{
			@SuppressWarnings( "unused" )
			String key = new StringBuffer( "KEY_" ).append( i ).toString();

			// columns for each row
			for( int j = 0; j < 10; j++ )
			{
				new StringBuffer( "VALUE_FOR_" ).append( i ).append( ":COL=" ).append( j ).toString();
			}
		}

		// load it
		ILookupTable lkp = ctx.getLkpMgr().getByName( tableName, 999999999 );
		System.out.println( new StringBuffer( "ctx.getLkpMgr().getByName(\"" ).append( tableName )
				.append( "\", 999999999) is [" ).append( lkp ).append( ']' ).toString() );
		System.out.println( new StringBuffer( "lkp.lookup(\"KEY_8\")[0] is [" ).append( lkp.lookup( "KEY_8" )[0] )
						.append( ']' )
						.toString() );

		System.out.println( "lkp.delete(\"KEY_8\")" );
		// Appends the array returned by lookup itself, not one element, so the output shows the
		// array's default toString.
		System.out.println( new StringBuffer( "lkp.lookup(\"KEY_8\") is [" ).append( lkp.lookup( "KEY_8" ) )
						.append( ']' ).toString() );
	}

	public static void main( String[] args )
	{
		// Help is shown only when "--help" is the sole argument; printUsage ends the process, so
		// nothing below runs in that case.
		if( args.length == 1 && "--help".equals( args[0] ) )
		{
			printUsage( 0 );
		}

		AustinContext ctx = new AustinContext();
		ctx.getSecurityContext().setCompanyId( 1 );
		// The table loads run inside this transaction, which is committed or rolled back below.
		ctx.getDBContext().useTransaction();

		try
		{
			// get the company code from the command line options
			String companyCode = StringUtils.checkString(
					(String) TestUtils.parseInputParameters( args ).get( "company_code" ), "trigo" );

			// load up the user performing the operations
			System.out.println( new StringBuffer( "Running as user of [" ).append( companyCode ).append( ']' )
					.toString() );
			// An unknown code only prints an error; no tables load, yet the transaction is still
			// committed.
			if( !ctx.getSecurityContext().setEffCmpUsingCode( companyCode ) )
			{
				System.err.println( new StringBuffer( "--- Unknown company code <" ).append( companyCode )
								.append( '>' ).toString() );
			}
			else
			{
				// loads the tables
				loadSingleKeyTable( ctx );
				loadStringRangeTable( ctx );
				loadNumberRangeTable( ctx );
			}
			ctx.getDBContext().commit();
		}
		catch( Exception ex )
		{
			// Any failure in a load method lands here, undoing the transaction before the stack
			// trace prints.
			ctx.getDBContext().rollback();
			ex.printStackTrace();
		}
		finally
		{
			ctx.getDBContext().cleanUp();
		}
		// The exit status is 0 whether the run succeeded or failed.
		System.exit( 0 );
	} // end - main

	public static void printUsage( int exitCode )
	{
		System.out.println( "Usage:" + "\n" + "-company_code=c" + "\n" + "--help" );
		// Terminates the JVM with the caller's code; main passes 0.
		System.exit( exitCode );
	}
}
