package c;

public final class RowScan
{
	/**
	 * ready takes table[4] != 0, which is the same value scanPairs returns when no row matches.
	 */
	public static void initAndCheck()
	{
		runSetup( SharedState.instance, null, table[ 15 ] );
		RowScan.ready = table[ 4 ] != 0;
	}


	// Walks the rows backwards, comparing each row with the one before it.
	private static boolean scanPairs()
	{
		// Rows are scanned only when the current mode equals table[2]. Otherwise the no-match
		// result is returned at once.
		if ( equalRows( Context.current().mode, table[ 2 ] ) )
		{
			for ( int i = table[ 3 ]; validRow( i ); --i )
			{
				int b;
				try
				{
					// A matching height difference skips the row before its width difference is
					// looked up.
					if ( deltaMatches( Grid.rows[ i ].height - Grid.rows[ i - table[ 4 ] ].height, table[ 3 ] ) )
					{
						continue;
					}
					b = Keys.keyAt( Grid.rows[ i ].width - Grid.rows[ i - table[ 4 ] ].width );
				}
				catch ( final Exception _ex )
				{
					_ex.printStackTrace();
					// An exception ends the scan with the same result as finding no matching row.
					return table[ 4 ] != 0;
				}
				if ( !rowMatches( b, table[ 3 ] ) )
				{
					continue;
				}
				return table[ 1 ] != 0;
			}
		}
		return table[ 4 ] != 0;
	}
}
