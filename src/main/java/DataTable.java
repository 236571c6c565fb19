public final class DataTable
{
	public DataTable()
	{
		new Cell();
		// Row count and buffer length both come from constants[0]; each row starts null.
		byteRows = new byte[constants[0]][];
		new Cell();
		shortValue = (short) constants[1];
		byteValue = (byte) constants[1];
		buffer = new byte[constants[0]];
		flag = constants[1]
					!= 0;
		firstCell =
				new Cell();
		secondCell =
				new Cell();
		thirdCell =
				new Cell();
		fourthCell =
				new Cell();
		fifthCell =
				new Cell();
		sixthCell =
				new Cell();
		seventhCell =
				new Cell();
		new Cell();
	}

}
